/*
 * Hosts a newly created PriceAlertFragment inside the layoutFragment container of the shared
 * fragment-frame layout; the price alert behavior lives in that fragment.
 */
package io.brarilio.exchange.module.home.home.pricealert;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

/**
 * <p>
 * 价格提醒 [Activity]
 * </p>
 */

public class PriceAlertActivity extends BaseActivity {

    private PriceAlertFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new PriceAlertFragment();
        attachFragment(mFragment, R.id.layoutFragment);
    }
}
