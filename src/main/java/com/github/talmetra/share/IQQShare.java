/*
 * Shares a link to QQ through the Tencent SDK, and the object acts as its own result listener. The
 * Tencent instance is created on first use with ShareManager.QQ_APP_ID and kept for later calls on
 * the same object. Image sharing only creates that instance and returns false. URL sharing builds
 * a request bundle and posts the SDK call to the calling thread's looper.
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

public class IQQShare implements BaseShare, IUiListener {

    private Tencent mTencent;

    @Override
    public boolean shareImage(Activity activity, String imgPath) {
        createTencent(activity);
        return false;
    }

    @Override
    public void shareUrl(Activity activity, String title, String content, String url, String imgUrl) {
        createTencent(activity);
        shareToQQ(activity, title, content, url, imgUrl);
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

    private void shareToQQ(final Activity activity, String title, String summary, String jumpUrl, String iconUrl) {
        final Bundle params = new Bundle();
        params.putString("title", title);
        params.putString("targetUrl", jumpUrl);
        params.putString("summary", summary);
        params.putString("imageUrl", iconUrl);
        // req_type 1 and cflag 0 go to the SDK as given, and appName is read from
        // R.string.app_name.
        params.putString("appName", activity.getResources().getString(R.string.app_name));
        params.putInt("req_type", 1);
        params.putInt("cflag", 0);
        // Looper.myLooper() is null on a thread without a looper, and the Handler constructor then
        // throws. Posting also means the SDK call runs after shareToQQ has returned.
        Handler qqHandle = new Handler(Looper.myLooper());
        qqHandle.post(new Runnable() {
            @Override
            public void run() {
                mTencent.shareToQQ(activity, params, IQQShare.this);
            }
        });
    }
}
