/*
 * Launch screen that applies the saved UI language, or "ch" when none is saved, then opens
 * MainActivity and finishes itself once it is no longer visible.
 */
package io.brarilio.exchange.module.start;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;
import io.brarilio.exchange.module.home.MainActivity;
import io.brarilio.exchange.util.SPUtils;
import io.brarilio.exchange.util.config.ConfigurationUtils;

/**
 * 启动界面
 */
public class StartActivity extends BaseActivity{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_start);
        init();
    }

    private void init() {
        String language = SPUtils.getString(this, SPUtils.LANGUAGE, null);
        // TextUtils.isEmpty treats both a missing preference (the null default) and an empty
        // string as unset.
        if (!TextUtils.isEmpty(language)) {
            ConfigurationUtils.updateActivity(StartActivity.this, language);
        } else {
            ConfigurationUtils.updateActivity(StartActivity.this, "ch");
        }

        startActivity(new Intent(StartActivity.this, MainActivity.class));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing in onStop removes this screen once MainActivity covers it, so Back from
        // MainActivity does not come back here.
        finish();
    }
}
