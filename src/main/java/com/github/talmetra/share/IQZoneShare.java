/*
 * Publishes a link to Qzone through the Tencent SDK, the same way the QQ share works. It keeps a
 * Tencent instance created on first use. Its image share only creates that instance and returns
 * false. Its URL share posts the SDK call to the calling thread's looper. The object is its own
 * listener and ignores each result.
 */
package com.github.talmetra.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class IQZoneShare implements BaseShare, IUiListener {

    private Tencent mTencent;

    @Override
    public boolean shareImage(Activity activity, String imgPath) {
        createTencent(activity);
        return false;
    }

    @Override
    public void shareUrl(Activity activity, String title, String content, String url, String imgUrl) {
        createTencent(activity);
        shareToQzone(activity, title, content, url, imgUrl);
    }

    /**
     * Creates the instance once; later calls keep it even when a different context is passed.
     */
    private void createTencent(Context context) {
        if (mTencent == null) {
            mTencent = Tencent.createInstance(ShareManager.QQ_APP_ID, context);
        }
    }

    @Override
    public void onComplete(Object response) {

    }

    @Override
    public void onError(UiError e) {

    }

    @Override
    public void onCancel() {

    }

    private void shareToQzone(final Activity context, String title, String summary, String targetUrl, String imageUrl) {

        final Bundle params = new Bundle();
        // req_type 5 goes to the SDK as given. This bundle carries no appName or cflag.
        params.putInt("req_type", 5);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", targetUrl);
        params.putString("imageUrl", imageUrl);
        // The calling thread must have a looper, because Looper.myLooper() is null otherwise and
        // the Handler constructor throws. publishToQzone runs after shareToQzone returns.
        Handler qqHandle = new Handler(Looper.myLooper());
        qqHandle.post(new Runnable() {
            @Override
            public void run() {
                mTencent.publishToQzone(context, params, IQZoneShare.this);
            }
        });
    }
}
