/*
 * Hosts the email binding screen: it inflates a plain frame layout and attaches a new
 * BindEmailFragment into its layoutFragment container, which does all the work.
 */
package io.brarilio.exchange.module.user.bindemail;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class BindEmailActivity extends BaseActivity {

    private BindEmailFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new BindEmailFragment();
        attachFragment(mFragment, R.id.layoutFragment);
    }

}
