/*
 * Hosts the password-reset success screen. It inflates the shared fragment-frame layout, attaches
 * a new ResetPWDSuccessFragment into its layoutFragment container, and replaces the Back key with
 * navigation to the login route.
 */
package io.brarilio.exchange.module.user.account.resetpwdsuccess;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;
import io.brarilio.exchange.util.ExEventBus;

public class ResetPWDSuccessActivity extends BaseActivity {

    private ResetPWDSuccessFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new ResetPWDSuccessFragment();
        attachFragment(mFragment, R.id.layoutFragment);

    }

    @Override
    public void onBackPressed() {
        // Does not call super, so Back never just pops this activity; it opens the login route
        // through ExEventBus instead, and this activity is not finished here.
        ExEventBus.getDefault().startActivity(this, "brarilio://user:8888/login");
    }
}
