/*
 * Hosts the identity-card verification screen: sets the activity layout, then places a new
 * IdentityVerifyFragment into its layoutFragment container.
 */
package io.brarilio.exchange.module.user.identity_new;

import android.os.Bundle;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class IdentityVerifyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_verify);
        attachFragment(new IdentityVerifyFragment(),R.id.layoutFragment);
    }
}
