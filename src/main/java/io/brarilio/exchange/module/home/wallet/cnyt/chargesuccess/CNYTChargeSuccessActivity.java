/*
 * Hosts the charge-success fragment in the shared fragment frame layout. The Bundle stored under
 * the intent extra "data" becomes that fragment's arguments, from which it reads the amount, the
 * remark and the showCheck flag.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.chargesuccess;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

/**
 * 功能：CNYT充值是收成功详情
 */
public class CNYTChargeSuccessActivity extends BaseActivity {

    private CNYTChargeSuccessFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new CNYTChargeSuccessFragment();
        attachFragment(mFragment, R.id.layoutFragment);
        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getBundleExtra("data");
        mFragment.setArguments(bundle);
    }
}
