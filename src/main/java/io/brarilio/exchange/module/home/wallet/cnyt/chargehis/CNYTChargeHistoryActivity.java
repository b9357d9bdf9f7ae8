/*
 * Shows the CNYT charge history screen by inflating a generic fragment frame layout and attaching
 * a history fragment into its container.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.chargehis;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

/**
 * @desc CNYT充值历史activity
 */
public class CNYTChargeHistoryActivity extends BaseActivity {

    private CNYTChargeHistoryFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        // A new fragment is created on every onCreate call.
        mFragment = new CNYTChargeHistoryFragment();
        attachFragment(mFragment, R.id.layoutFragment);
    }
}
