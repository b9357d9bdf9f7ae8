/*
 * Hosts a PushManageFragment in the shared single-fragment frame layout and passes it the
 * launching intent's "data" bundle as its arguments.
 */
package io.brarilio.exchange.module.home.trade.push.manage;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;
import io.brarilio.exchange.module.home.trade.push.manage.frame.PushManageFragment;

/**
 * 认购管理
 */

public class PushManageActivity extends BaseActivity {

    private PushManageFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new PushManageFragment();
        attachFragment(mFragment, R.id.layoutFragment);
        // The fragment must already exist here, because initData writes its arguments.
        initData();
    }


    private void initData() {
        // getBundleExtra returns null when the extra is absent, so the fragment then gets null
        // arguments.
        Bundle data = getIntent().getBundleExtra("data");
        mFragment.setArguments(data);
    }
}
