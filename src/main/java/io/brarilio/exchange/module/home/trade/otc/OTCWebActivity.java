/*
 * Hosts a single OTCWebFragment in the shared fragment-frame layout and hands it the intent's
 * "data" bundle as its arguments, where the fragment looks for the page address under "url".
 */
package io.brarilio.exchange.module.home.trade.otc;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class OTCWebActivity extends BaseActivity {

    private OTCWebFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new OTCWebFragment();
        attachFragment(mFragment, R.id.layoutFragment);
        initData();
    }

    private void initData() {
        // Without a "data" extra this is null, so the fragment gets no arguments and loads no
        // page.
        Bundle bundle = getIntent().getBundleExtra("data");
        mFragment.setArguments(bundle);
    }
}
