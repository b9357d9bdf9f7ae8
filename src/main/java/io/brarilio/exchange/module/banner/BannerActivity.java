/*
 * Hosts a BannerFragment in a plain frame layout. It passes the fragment the Bundle carried in the
 * launching Intent under the "data" extra, so the fragment can read the page address from its
 * arguments.
 */
package io.brarilio.exchange.module.banner;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

/**
 * 轮播图activity
 */
public class BannerActivity extends BaseActivity {

    private BannerFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new BannerFragment();
        attachFragment(mFragment, R.id.layoutFragment);
        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getBundleExtra("data");
        mFragment.setArguments(bundle);
    }
}
