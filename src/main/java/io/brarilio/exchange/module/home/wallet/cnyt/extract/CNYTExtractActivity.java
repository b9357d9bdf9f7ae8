/*
 * Opens the CNYT withdrawal screen by attaching a new extract fragment into the shared fragment
 * frame layout; unlike the charge-success activity, it passes no intent data to the fragment.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.extract;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

/**
 * 功能： CNYT提币页
 */
public class CNYTExtractActivity extends BaseActivity {

    private CNYTExtractFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new CNYTExtractFragment();
        attachFragment(mFragment, R.id.layoutFragment);
    }
}
