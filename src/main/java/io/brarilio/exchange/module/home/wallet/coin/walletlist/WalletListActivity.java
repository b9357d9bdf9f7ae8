/*
 * Hosts the wallet address list. It inflates its own layout, attaches a WalletListFragment and
 * passes the launching intent's "data" bundle as the fragment's arguments; the fragment's
 * presenter then reads those arguments, including the isShowDelete flag.
 */
package io.brarilio.exchange.module.home.wallet.coin.walletlist;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class WalletListActivity extends BaseActivity {
    private WalletListFragment walletListFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_list);
        walletListFragment = new WalletListFragment();
        attachFragment(walletListFragment, R.id.layoutFragment);
        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getBundleExtra("data");
        walletListFragment.setArguments(bundle);
    }
}
