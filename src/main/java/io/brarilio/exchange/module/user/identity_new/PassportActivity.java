/*
 * Hosts the passport verification screen by inflating its layout and attaching a new
 * PassportFragment to the layoutFragment container.
 */
package io.brarilio.exchange.module.user.identity_new;

import android.os.Bundle;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class PassportActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passport);
        attachFragment(new PassportFragment(),R.id.layoutFragment);
    }
}
