/*
 * Hosts the password-reset screen: it inflates a frame layout, attaches a ResetPWDFragment into it
 * and passes the intent's "data" bundle to that fragment as its arguments.
 */
package io.brarilio.exchange.module.user.account.resetpwd;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class ResetPWDActivity extends BaseActivity {

    private ResetPWDFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new ResetPWDFragment();
        attachFragment(mFragment, R.id.layoutFragment);
        initData();
    }

    private void initData(){
        // The fragment reads these arguments in onBind and hands them to the presenter's initData,
        // which takes "account" and "code" from them.
        Bundle bundle = getIntent().getBundleExtra("data");
        mFragment.setArguments(bundle);
    }
}
