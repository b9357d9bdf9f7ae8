/*
 * Hosts the registration-choice screen by inflating the shared fragment-frame layout and attaching
 * a fresh SelectRegisterFragment into layoutFragment; it keeps the default Back behaviour.
 */
package io.brarilio.exchange.module.user.account.selectregister;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class SelectRegisterActivity extends BaseActivity {

    private SelectRegisterFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new SelectRegisterFragment();
        attachFragment(mFragment, R.id.layoutFragment);

    }
}
