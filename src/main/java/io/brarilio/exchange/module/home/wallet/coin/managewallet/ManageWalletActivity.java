/*
 * Hosts ManageWalletFragment in the shared single-fragment frame layout and gives it the bundle
 * stored under the intent extra "data" as its arguments.
 */
package io.brarilio.exchange.module.home.wallet.coin.managewallet;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

/**
 * 钱包管理
 */

public class ManageWalletActivity extends BaseActivity {
    private ManageWalletFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        // Kept in a field so initData can set its arguments.
        mFragment = new ManageWalletFragment();
        attachFragment(mFragment, R.id.layoutFragment);
        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getBundleExtra("data");
        mFragment.setArguments(bundle);
    }
}
