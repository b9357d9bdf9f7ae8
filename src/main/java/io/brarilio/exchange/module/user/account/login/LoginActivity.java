/*
 * Screen that shows the login form by placing a LoginFragment into a generic single-fragment frame
 * layout; all login logic lives in that fragment.
 */
package io.brarilio.exchange.module.user.account.login;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base_fragment_frame);
        // The fragment goes into the frame's layoutFragment container, so the layout must be set
        // first.
        attachFragment(new LoginFragment(), R.id.layoutFragment);
    }

}
