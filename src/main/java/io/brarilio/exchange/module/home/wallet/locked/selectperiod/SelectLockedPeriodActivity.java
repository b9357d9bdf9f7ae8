/*
 * Hosts SelectLockedPeriodFragment in a frame layout and passes the intent's "data" bundle extra
 * on as the fragment's arguments.
 */
package io.brarilio.exchange.module.home.wallet.locked.selectperiod;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class SelectLockedPeriodActivity extends BaseActivity {

    private SelectLockedPeriodFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new SelectLockedPeriodFragment();
        attachFragment(mFragment, R.id.layoutFragment);
        initData();
    }

    private void initData(){
        // If the intent carries no "data" bundle, the arguments are null and the presenter keeps
        // no coin code.
        mFragment.setArguments(getIntent().getBundleExtra("data"));
    }

}
