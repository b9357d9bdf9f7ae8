/*
 * Hosts ExtractHistoryFragment in a plain frame layout and gives it, as its arguments, the bundle
 * that the launching Intent carried under the key "data".
 */
package io.brarilio.exchange.module.home.wallet.coin.extracthis;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class ExtractHistoryActivity extends BaseActivity {
    private ExtractHistoryFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new ExtractHistoryFragment();
        attachFragment(mFragment, R.id.layoutFragment);
        initData();
    }

    private void initData() {
        // May be null when the Intent has no such extra; the presenter then ignores the arguments.
        Bundle data = getIntent().getBundleExtra("data");
        mFragment.setArguments(data);
    }
}
