/*
 * Hosts the trade-password screen and forwards the Bundle stored under the intent's data extra to
 * TradePwdFragment as its arguments.
 */
package io.brarilio.exchange.module.user.account.tradepwd;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class TradePwdActivity extends BaseActivity {

    private TradePwdFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new TradePwdFragment();
        attachFragment(mFragment, R.id.layoutFragment);

        // initData needs mFragment, so it must follow the fragment's creation; a missing data
        // extra passes null arguments, which the fragment treats as having no title.
        initData();

    }

    private void initData() {
        Bundle bundle = getIntent().getBundleExtra("data");
        mFragment.setArguments(bundle);
    }
}
