/*
 * Shows the option H5 page from Constants.realUrl in a web view, passing the random value from the
 * launching intent's bundle as a query parameter. The current login data is pushed into the page
 * through the script function appInfo. This happens when a page with the same scheme, host and
 * port finishes loading, and again on each resume. Pages call back through the android bridge to
 * open login or the wallet, or to show a toast. The activity forces landscape on resume, and both
 * the back view and the hardware back key step back through web history before leaving.
 */
package io.brarilio.exchange.module.home.forecast;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;
import io.brarilio.exchange.module.home.wallet.wallet.WalletActivity;
import io.brarilio.exchange.module.user.account.login.viewmodel.LoginRes;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.Constants;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.widget.ProgressWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OptionActivity extends BaseActivity {

    private ProgressWebView webView;
    /**
     * Stays empty unless the intent carries a bundle named bundle; in that case the page URL ends
     * with ?random= and no value.
     */
    private String random = "";
    private LinearLayout llBack;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_forecast);
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null){
            random = bundle.getString("random");
        }

        initView();
    }

    private void initView() {
        webView = (ProgressWebView) findViewById(R.id.webContent);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()){
                    WebSettings websettings = webView.getSettings();
                    // After a back navigation the view stays on LOAD_NO_CACHE; nothing in this
                    // class sets another mode.
                    websettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                    webView.goBack();
                    return;
                }
                    finish();
            }
        });
        WebSettings websettings = webView.getSettings();
//设置WebView属性，能够执行Javascript脚本
        websettings.getUserAgentString();
        websettings.setUserAgentString("hyperpay Android");
        websettings.setJavaScriptEnabled(true);
        // Page scripts reach HpxJS through the global object android.
        webView.addJavascriptInterface(new HpxJS(this), "android");

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url.startsWith("http:")||url.startsWith("https:") ) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                //把登录信息传给H5页面
                if (!isAppPage(url)) {
                    return;
                }
                if (User.getInstance().isLogin()) {
                    LoginRes.DataBean.UserInfoBean userInfo = User.getInstance().getData().getUserInfo();
                    String token = User.getInstance().getData().getToken();

                    List<Map<String, String>> listMap = new ArrayList<Map<String, String>>();
                    listMap.clear();
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("token", token);
                    map.put("fid", String.valueOf(userInfo.getFid()));
                    map.put("floginname", userInfo.getFloginname());
                    map.put("paypasswdinterval", String.valueOf(userInfo.getPaypasswdinterval()));
                    listMap.add(map);

                    // Gson turns the one-element list into a JSON array such as
                    // [{"token":"t","fid":"7",...}], which is placed between single quotes in the
                    // script call.
                    String adInfoJson = new Gson().toJson(listMap);

                    webView.loadUrl("javascript:appInfo('userinfo','" + adInfoJson + "')");
                } else {
                    // Concatenating null yields the text null, so logged-out pages receive
                    // appInfo('userinfo','null').
                    webView.loadUrl("javascript:appInfo('userinfo','" + null + "')");
                }
            }
        });
        webView.loadUrl(Constants.realUrl + "static/h5/option.html" + "?random=" + random);
    }

    @Override
    public void onResume() {
        super.onResume();
        //把登录信息传给H5页面
        if (isAppPage(webView.getUrl())) {
            if (User.getInstance().isLogin()) {
                LoginRes.DataBean.UserInfoBean userInfo = User.getInstance().getData().getUserInfo();
                String token = User.getInstance().getData().getToken();

                List<Map<String, String>> listMap = new ArrayList<Map<String, String>>();
                listMap.clear();
                Map<String, String> map = new HashMap<String, String>();
                map.put("token", token);
                map.put("fid", String.valueOf(userInfo.getFid()));
                map.put("floginname", userInfo.getFloginname());
                map.put("paypasswdinterval", String.valueOf(userInfo.getPaypasswdinterval()));
                listMap.add(map);

                String adInfoJson = new Gson().toJson(listMap);

                webView.loadUrl("javascript:appInfo('userinfo','" + adInfoJson + "')");
            } else {
                webView.loadUrl("javascript:appInfo('userinfo','" + null + "')");
            }
        }
        // Runs on every resume, whether or not a page has loaded.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    private boolean isAppPage(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(Constants.realUrl + "static/h5/option.html");
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(base.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(base.getHost())
                && page.getPort() == base.getPort();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through web history while any exists, like the back view; otherwise default
        // key handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            WebSettings websettings = webView.getSettings();
            websettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    class HpxJS {
        Context context;

        public HpxJS(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void toApp(String key, String value) {

            // Keys other than login and financial are ignored, and value is never read.
            if (key.equals("login")) {
                if (!User.getInstance().isLogin()) {
                    // Opens the login route only when no user is logged in; otherwise the call
                    // does nothing.
                    ExEventBus.getDefault().startActivity(context, "brarilio://user:8888/login");
                }
            } else if (key.equals("financial")){
                if (!User.getInstance().isLogin()) {
                    ExEventBus.getDefault().startActivity(context, "brarilio://user:8888/login");
                }else {
                    Intent intent = new Intent(OptionActivity.this, WalletActivity.class);
                    startActivity(intent);
                }

            }
        }

        @JavascriptInterface
        public void appToast(boolean key, String value) {
            // Shows value as a short toast; the boolean key is not used.
            Toast.makeText(context, value, Toast.LENGTH_SHORT).show();
        }
    }
}
