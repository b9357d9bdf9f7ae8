/*
 * Hosts phone-number registration: the activity inflates a generic fragment-frame layout and
 * attaches a new RegisterPhoneFragment into its layoutFragment container, where all the
 * registration work happens.
 */
package io.brarilio.exchange.module.user.account.registerphone;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class RegisterPhoneActivity extends BaseActivity {

    private RegisterPhoneFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new RegisterPhoneFragment();
        attachFragment(mFragment, R.id.layoutFragment);
    }
}
