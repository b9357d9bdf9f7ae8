/*
 * Base for fragments that show one web page: initData reads the page address from the fragment
 * arguments, and initWebView then configures the WebView, attaches a JavaScript bridge and loads
 * that address. Page script can use the bridge to open login, close the activity, share, show a
 * message or open the security center. When login returns under REQUEST_CODE_LOGIN,
 * onActivityResult calls the page back with the outcome and the user's token, through the WebView
 * the subclass returns. initData must run before initWebView, because nothing loads while mUrl is
 * empty.
 */
package io.brarilio.exchange.module.common.web.base;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import io.brarilio.exchange.base.BaseFragment;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.module.user.account.login.viewmodel.LoginRes;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.MD5Util;
import io.brarilio.exchange.widget.ProgressWebView;

public abstract class BaseWebFragment<Presenter extends BaseWebContract.Presenter, VDB extends ViewDataBinding> extends BaseVDBFragment<VDB> implements BaseWebContract.View<Presenter> {
    public static final int REQUEST_CODE_LOGIN = 1;
    /**
     * Prefix of a javascript: URL; jsLogin appends the argument list, so loading the result calls
     * the page's loginBack function.
     */
    public static final String JS_FUNCTION_NAME_LOGIN = "javascript:loginBack";

    /**
     * Page address from the "url" argument; it is null when the fragment has no arguments.
     */
    protected String mUrl;

    protected void initData() {
        LoginRes.DataBean.UserInfoBean userInfoBean =
        User.getInstance().getData().getUserInfo();
        if (userInfoBean != null) {
            MD5Util.MD5Encode(userInfoBean.getFloginname() + "RECOMMEND_CODE_SALT", "UTF-8");
        }
        mUrl = getArguments() != null ? getArguments().getString("url") : null;
    }

    protected void initWebView(ProgressWebView webView, Presenter presenter) {
        // An empty or null address leaves the WebView as it was: no settings, no bridge and no
        // load.
        if (!TextUtils.isEmpty(mUrl)) {
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);

            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setSupportMultipleWindows(true);
            settings.setSupportZoom(true);
            settings.setDisplayZoomControls(false);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setDefaultTextEncodingName("UTF-8");

            // Exposes the bridge to page script as window.AndroidFunction; only methods marked
            // @JavascriptInterface can be called from it.
            webView.addJavascriptInterface(new JSInterface<>(this, presenter), "AndroidFunction");

            LogUtils.d(mUrl);
            webView.loadUrl(mUrl);
        }
    }

    /**
     * WebView calls these bridge methods on its own background thread, not on the UI thread.
     */
    protected static class JSInterface<Presenter extends BaseWebContract.Presenter> {
        private BaseFragment mContext;
        private Presenter mPresenter;

        public JSInterface(BaseFragment context, Presenter presenter) {
            mContext = context;
            mPresenter = presenter;
        }

        @JavascriptInterface
        public void WebForLogin() {
            // Opens login for a result, so the answer comes back through the fragment's
            // onActivityResult and on into jsLogin.
            ExEventBus.getDefault().startActivityFromFragment(mContext, "brarilio://user:8888/login", null, REQUEST_CODE_LOGIN);
        }

        @JavascriptInterface
        public void WebForBack() {
            mContext.getActivity().finish();
        }

        @JavascriptInterface
        public void WebForShare(String shareInfo) {
            // The raw string goes to the presenter, which accepts it only as four fields separated
            // by |.
            mPresenter.showShare(shareInfo);
        }

        @JavascriptInterface
        public void WebForMsg(String msg) {
            mContext.onMessage(msg);
        }

        @JavascriptInterface
        public void WebForTradePwd(String msg) {
            mContext.onMessage(msg);
            ExEventBus.getDefault().startActivity(mContext.getContext(), "brarilio://user:8888/securityCenter");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the login request code is handled; other codes get only the superclass handling.
        switch (requestCode) {
            case REQUEST_CODE_LOGIN: {
                jsLogin(resultCode);
                break;
            }
        }
    }

    private void jsLogin(int resultCode) {
        // Stops at once unless the user is now logged in, so a login that left the user logged out
        // sends nothing to the page.
        if (!User.getInstance().isLogin()) {
            return;
        }

        WebView webView = getWebView();
        if (webView != null) {
            boolean isSuccess = false;
            if (resultCode == Activity.RESULT_OK) {
                isSuccess = true;
            }
            // Example: RESULT_OK with token abc loads javascript:loginBack(1,'abc'); any other
            // result code sends 0 in place of 1.
            webView.loadUrl(JS_FUNCTION_NAME_LOGIN + "(" + (isSuccess ? "1" : "0") + ",'" + User.getInstance().getData().getToken() + "'" + ")");
        }
    }

    /**
     * Subclasses return the WebView that jsLogin calls into; a null return skips the callback.
     */
    protected abstract WebView getWebView();
}
