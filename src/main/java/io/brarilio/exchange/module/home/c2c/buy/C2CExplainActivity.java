/*
 * onCreate inflates activity_c2c_explain and makes the ll_back view finish the activity, returning
 * to the screen that opened it.
 */
package io.brarilio.exchange.module.home.c2c.buy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

/**
 * The C2C rules page opened from the buy page's guide link; ll_back closes it.
 */
public class C2CExplainActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c2c_explain);
        // The cast requires ll_back to be a LinearLayout in this layout; if the id is missing,
        // findViewById returns null and the next line throws.
        LinearLayout llBack = (LinearLayout) findViewById(R.id.ll_back);
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
