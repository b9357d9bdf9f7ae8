/*
 * Shows the CNYT charge screen by inflating a shared frame layout and attaching a new
 * CNYTChargeFragment into its layoutFragment container, where the fragment does all the work.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.charge;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class CNYTChargeActivity extends BaseActivity {

    private CNYTChargeFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new CNYTChargeFragment();
        attachFragment(mFragment, R.id.layoutFragment);
    }
}
