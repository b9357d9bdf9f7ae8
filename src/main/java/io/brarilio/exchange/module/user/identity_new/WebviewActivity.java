package io.brarilio.exchange.module.user.identity_new;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;
import io.brarilio.exchange.common.http.BaseHttpManager;

/**
 * Shows the face-check H5 page for the token IdentityVerifyFragment got from faceIdGetH5Token (extra "data"). The
 * server's page runs the check and, when it is done, goes to its return address: the screen then closes.
 */
public class WebviewActivity extends BaseActivity {
    /** Where the face-check page goes when the check is over. */
    static final String RETURN_PATH = "app/v1/faceid/h5/return";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        WebView webView = findViewById(R.id.webFaceCheck);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains(RETURN_PATH)) {
                    setResult(RESULT_OK);
                    finish();
                    return true;
                }
                return false;
            }
        });
        webView.loadUrl(BaseHttpManager.HOST + "/app/v1/faceid/h5?token=" + getIntent().getStringExtra("data"));
    }
}
