/*
 * Hosts the detailed identity verification screen. It inflates the shared fragment frame layout
 * and attaches an Identity2Fragment into layoutFragment, which collects the input and finishes
 * this activity on success.
 */
package io.brarilio.exchange.module.user.identity2;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class Identity2Activity extends BaseActivity {

    private Identity2Fragment mIdentity2Fragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mIdentity2Fragment = new Identity2Fragment();
        attachFragment(mIdentity2Fragment, R.id.layoutFragment);
    }
}
