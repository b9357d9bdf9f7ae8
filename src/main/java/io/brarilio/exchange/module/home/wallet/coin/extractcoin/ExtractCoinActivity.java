/*
 * Hosts ExtractCoinFragment in the extract-coin screen. onCreate sets the layout, attaches a new
 * fragment into layoutFragment, and then gives that fragment the Bundle carried under the "data"
 * extra as its arguments.
 */
package io.brarilio.exchange.module.home.wallet.coin.extractcoin;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class ExtractCoinActivity extends BaseActivity {
    private ExtractCoinFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extracting_coin);
        mFragment = new ExtractCoinFragment();
        attachFragment(mFragment, R.id.layoutFragment);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // This bundle supplies the "name" coin code and the values the fragment's presenter is
        // initialised from.
        Bundle bundle = intent.getBundleExtra("data");
        if (mFragment != null)
            mFragment.setArguments(bundle);
    }
}
