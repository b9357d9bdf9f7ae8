/* Stand-in for the QQ open SDK (com.tencent.tauth, QQ sign-in and share service; not served by any registry):
   the result listener of a QQ request. */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
