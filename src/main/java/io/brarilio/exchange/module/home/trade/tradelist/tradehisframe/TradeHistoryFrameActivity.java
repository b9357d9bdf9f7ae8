/*
 * Hosts a single TradeHistoryFrameFragment in the generic fragment-frame layout and hands it the
 * launching intent's "data" bundle as its arguments.
 */
package io.brarilio.exchange.module.home.trade.tradelist.tradehisframe;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class TradeHistoryFrameActivity extends BaseActivity {

    private TradeHistoryFrameFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new TradeHistoryFrameFragment();
        attachFragment(mFragment, R.id.layoutFragment);

        initData();
    }

    private void initData() {
        // A missing "data" extra yields null arguments; the fragment's initData checks for that
        // and leaves the exchange code unset.
        Bundle bundle = getIntent().getBundleExtra("data");
        mFragment.setArguments(bundle);
    }
}
