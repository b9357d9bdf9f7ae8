/*
 * Host screen for the activity centre. It inflates a generic fragment frame and attaches a single
 * ActivityCenterFragment to it. It then passes the launching intent's "data" bundle to that
 * fragment as its arguments.
 */
package io.brarilio.exchange.module.user.activitycenter;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

/**
 * 活动中心
 */

public class ActivityCenterActivity extends BaseActivity {

    private ActivityCenterFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        // The fragment is kept in a field so that initData can attach arguments to it afterwards.
        mFragment = new ActivityCenterFragment();
        attachFragment(mFragment, R.id.layoutFragment);
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // This is null when the intent has no "data" bundle, and in that case the fragment simply
        // gets null arguments.
        Bundle bundleExtra = getIntent().getBundleExtra("data");
        mFragment.setArguments(bundleExtra);
    }
}
