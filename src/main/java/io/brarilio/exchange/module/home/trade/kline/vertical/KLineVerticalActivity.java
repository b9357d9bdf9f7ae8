/*
 * Screen that hosts the vertical k-line fragment in a single frame layout. The fragment's
 * arguments come from the intent's "data" bundle extra.
 */
package io.brarilio.exchange.module.home.trade.kline.vertical;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class KLineVerticalActivity extends BaseActivity {

    private KLineVerticalFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new KLineVerticalFragment();
        // The fragment is attached first and its arguments are set afterwards, in `initData`.
        attachFragment(mFragment, R.id.layoutFragment);

        initData();
    }

    private void initData() {
        // If the intent has no "data" extra, the fragment gets null arguments and its own
        // `initData` skips the exchange code and title.
        Bundle bundle = getIntent().getBundleExtra("data");
        mFragment.setArguments(bundle);
    }
}
