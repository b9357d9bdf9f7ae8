/*
 * Shows the charge history screen by hosting ChargeHistoryFragment in a plain frame layout and
 * handing it the launching intent's "data" bundle as its arguments.
 */
package io.brarilio.exchange.module.home.wallet.coin.chargehis;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class ChargeHistoryActivity extends BaseActivity {

    private ChargeHistoryFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new ChargeHistoryFragment();
        attachFragment(mFragment, R.id.layoutFragment);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // Null when the intent has no "data" extra; the presenter then ignores it.
        Bundle bundle = intent.getBundleExtra("data");
        mFragment.setArguments(bundle);
    }
}
