/*
 * Hosts a FindPasswordFragment in a frame layout and passes it the intent's "data" bundle as
 * arguments, from which the fragment prefills the account field.
 */
package io.brarilio.exchange.module.user.account.findpassword;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class FindPasswordActivity extends BaseActivity {
    private FindPasswordFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new FindPasswordFragment();
        attachFragment(mFragment,R.id.layoutFragment);
        initData();
    }

    private void initData() {
        Bundle data = getIntent().getBundleExtra("data");
        mFragment.setArguments(data);
    }
}
