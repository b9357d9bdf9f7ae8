/*
 * Hosts CNYTBanksFragment in a generic single-fragment frame layout; a new fragment is created on
 * each onCreate and attached to the layoutFragment container.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.banks;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class CNYTBanksActivity extends BaseActivity {
    private CNYTBanksFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new CNYTBanksFragment();
        attachFragment(mFragment, R.id.layoutFragment);
    }
}
