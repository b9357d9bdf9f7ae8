/*
 * Hosts a WalletFragment in R.id.layoutFragment. The bundle stored under the "data" extra of the
 * launching intent becomes the fragment's arguments, and this happens before the fragment is
 * attached.
 */
package io.brarilio.exchange.module.home.wallet.wallet;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class WalletActivity extends BaseActivity {
    private WalletFragment walletFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        // The fragment must exist before initData, because initData sets its arguments, and those
        // arguments must be set before attachFragment.
        walletFragment = new WalletFragment();
        initData();
        attachFragment(walletFragment, R.id.layoutFragment);
    }

    private void initData() {
        // If the intent has no "data" extra, this is null and the fragment's arguments are set to
        // null.
        Bundle bundle = getIntent().getBundleExtra("data");
        walletFragment.setArguments(bundle);
    }

}
