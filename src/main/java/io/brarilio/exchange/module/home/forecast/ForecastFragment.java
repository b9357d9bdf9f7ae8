/*
 * Shows a web page from Constants.realUrl in a progress web view. onCreateView inflates the layout
 * and calls initView. initView turns on scripting, storage and caching, exposes a script bridge
 * named android, installs a client that keeps http and https links in the same view, and then
 * starts the load. When the fragment is hidden, it asks the host activity for landscape
 * orientation.
 */
package io.brarilio.exchange.module.home.forecast;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseFragment;
import io.brarilio.exchange.util.Constants;
import io.brarilio.exchange.widget.ProgressWebView;

public class ForecastFragment extends BaseFragment {
    private ProgressWebView webView;
    private View mView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so layout params from the container are not applied to the root
        // view.
        mView = inflater.inflate(R.layout.fragment_forecast, null);
        initView();
        return mView;
    }

    private void initView() {
        webView = (ProgressWebView) mView.findViewById(R.id.webContent);
        WebSettings websettings = webView.getSettings();
//设置WebView属性，能够执行Javascript脚本
        websettings.getUserAgentString();
        websettings.setUserAgentString("hyperpay Android");
        websettings.setJavaScriptEnabled(true);
        websettings.setDomStorageEnabled(true);
        // 1024 * 1024 * 8 = 8388608 bytes, that is 8 MiB.
        websettings.setAppCacheMaxSize(1024 * 1024 * 8); //设置网络缓存的大小
        websettings.setDatabaseEnabled(true);
        websettings.setAllowFileAccess(true);   //允许访问文件
        websettings.setAppCacheEnabled(true); //开启H5(APPCache)缓存功能
        websettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Page scripts can call HpxJS through the global object android; toLogin is its only
        // exposed method, and it does nothing.
        webView.addJavascriptInterface(new HpxJS(getActivity()), "android");
        webView.setWebViewClient(new WebViewClient() {
            //重写接受错误的方法
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the page load on any certificate error instead of continuing
                // it.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links are reloaded in this same view and reported as handled; any other
                // scheme returns false, so the WebView handles it itself.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }
        });


        webView.loadUrl(Constants.realUrl + "static/h5/index.html");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the hide transition acts; showing the fragment leaves the orientation unchanged.
        if (hidden) {
            if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    class HpxJS {
        Context context;

        public HpxJS(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void toLogin(String msg) {
        }

    }

}
