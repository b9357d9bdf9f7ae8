/*
 * Hosts the country-picker fragment in the shared frame layout and passes the bundle from the
 * launching intent's "data" extra to it as arguments.
 */
package io.brarilio.exchange.module.user.selectcountry;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class SelectCountryActivity extends BaseActivity {

    private SelectCountryFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new SelectCountryFragment();
        attachFragment(mFragment, R.id.layoutFragment);
        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getBundleExtra("data");
        // Without a bundle the fragment gets no preset list and shows only what the server request
        // returns.
        if (bundle != null) {
            mFragment.setArguments(bundle);
        }
    }
}
