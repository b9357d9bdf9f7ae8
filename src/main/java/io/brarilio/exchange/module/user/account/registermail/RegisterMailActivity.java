/*
 * Screen for email registration: it inflates a plain fragment frame layout and attaches a
 * RegisterMailFragment into its layoutFragment container, and that fragment does the rest.
 */
package io.brarilio.exchange.module.user.account.registermail;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

/**
 * 邮箱-注册
 */
public class RegisterMailActivity extends BaseActivity {

    private RegisterMailFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new RegisterMailFragment();
        attachFragment(mFragment, R.id.layoutFragment);
    }
}
