/*
 * View side used by MvpBasePresenter: toast text and showing or hiding a loading dialog.
 */
package io.brarilio.exchange.base.mvp;

public interface MvpBaseView {

    void showToast(String msg);

    void showDialogLoading();

    void hideDialogLoading();

}
