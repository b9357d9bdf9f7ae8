/*
 * Shows one of two terms pages in a WebView, picking the URL and the title from the int "type"
 * intent extra.
 */
package io.brarilio.exchange.module.user.account.register;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.brarilio.exchange.R;
import io.brarilio.exchange.util.Constants;

public class PactActivity extends AppCompatActivity {

    private TextView textTitle;

    private WebView webview;
    private LinearLayout back;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pact);
        textTitle = (TextView) findViewById(R.id.textTitle);
        back = (LinearLayout) findViewById(R.id.back);
        // The back button closes only this screen.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A missing extra defaults to 0, which gives the usage terms. Any non-zero value, for
        // example 1 or 5, shows the privacy terms.
        int mode = getIntent().getIntExtra("type", 0);
        webview = (WebView) findViewById(R.id.webview);
        if (mode == 0) {
            webview.loadUrl(Constants.explain1);
            textTitle.setText("使用条款");
        } else {
            webview.loadUrl(Constants.explain2);
            textTitle.setText("隐私条款");
        }
    }
}
