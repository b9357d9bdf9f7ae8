package io.brarilio.exchange.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A WebView that reports the page's loading progress (0-100) to its OnLoadingListener.
 */
public class ProgressWebView extends WebView {
    private OnLoadingListener mOnLoadingListener;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mOnLoadingListener != null) {
                    mOnLoadingListener.onLoading(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    public void setOnLoadingListener(OnLoadingListener onLoadingListener) {
        mOnLoadingListener = onLoadingListener;
    }

    public interface OnLoadingListener {
        void onLoading(int process);
    }
}
