/*
 * Hosts a PushPurchaseFragment in the shared fragment frame layout and forwards the intent's
 * "data" bundle to it as arguments.
 */
package io.brarilio.exchange.module.home.trade.push.pushpurchase;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class PushPurchaseActivity extends BaseActivity {

    private PushPurchaseFragment mFragment;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new PushPurchaseFragment();

        attachFragment(mFragment, R.id.layoutFragment);

        initData();
    }

    private void initData() {

        // Null when the intent has no "data" bundle; the presenter's initData then leaves its left
        // code unset.
        Bundle bundle = getIntent().getBundleExtra("data");

        mFragment.setArguments(bundle);
    }
}
