/*
 * Hosts registration: it inflates a frame layout and attaches a new RegisterFragment into its
 * layoutFragment container.
 */
package io.brarilio.exchange.module.user.account.register;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class RegisterActivity extends BaseActivity {

    private RegisterFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);

        // A fresh fragment is created on every onCreate, including recreation after a
        // configuration change.
        mFragment = new RegisterFragment();
        attachFragment(mFragment, R.id.layoutFragment);
    }

}
