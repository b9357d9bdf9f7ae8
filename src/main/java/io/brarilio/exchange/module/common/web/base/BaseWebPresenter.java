/*
 * Turns a share string from page script into a share window over the view's root layout, using one
 * ShareWindow built with the presenter.
 */
package io.brarilio.exchange.module.common.web.base;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import io.github.talmetra.share.window.ShareWindow;

public class BaseWebPresenter<T extends BaseWebContract.View> implements BaseWebContract.Presenter {
    private T mBaseWebView;
    private ShareWindow mShareWindow;
    private Activity mContext;

    public BaseWebPresenter(Activity context, T view) {
        mContext = context;
        mBaseWebView = view;

        mShareWindow = new ShareWindow(context);
    }

    @Override
    public void showShare(String shareInfo) {
        if (TextUtils.isEmpty(shareInfo)) {
            return;
        }

        // Example: "a|b|c|d" splits into four parts and shareUrl receives a, b, d, c; empty input
        // or any other field count is ignored.
        final String[] parts = shareInfo.split("\\|");
        if (parts.length != 4) {
            return;
        }

        // Posted through the view because share requests can come from the JavaScript bridge
        // thread.
        mBaseWebView.post(new Runnable() {
            @Override
            public void run() {
                mShareWindow.shareUrl(mBaseWebView.getLayoutBase(), parts[0], parts[1], parts[3], parts[2]);
            }
        });
    }

    @Override
    public void start() {

    }
}
