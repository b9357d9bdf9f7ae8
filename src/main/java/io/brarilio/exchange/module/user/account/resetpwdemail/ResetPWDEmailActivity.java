/*
 * Hosts the email password-reset fragment in a generic frame layout and passes the launching
 * intent's "data" bundle to it as arguments.
 */
package io.brarilio.exchange.module.user.account.resetpwdemail;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class ResetPWDEmailActivity extends BaseActivity {
    private ResetPWDEmailFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new ResetPWDEmailFragment();
        attachFragment(mFragment, R.id.layoutFragment);
        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getBundleExtra("data");
        // A missing "data" extra gives null arguments, which the fragment accepts by leaving its
        // email null.
        mFragment.setArguments(bundle);
    }

}
