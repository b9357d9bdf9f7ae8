/*
 * Hosts the one-step identity confirmation screen. It inflates the shared fragment frame layout
 * and attaches an IdentityFragment into its layoutFragment container, and that fragment runs the
 * whole flow.
 */
package io.brarilio.exchange.module.user.identity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class IdentityActivity extends BaseActivity{
    private IdentityFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new IdentityFragment();
        attachFragment(mFragment, R.id.layoutFragment);
    }
}
