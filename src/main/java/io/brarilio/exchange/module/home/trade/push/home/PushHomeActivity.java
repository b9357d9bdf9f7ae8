/*
 * Hosts PushHomeFragment in the shared fragment-frame layout.
 */
package io.brarilio.exchange.module.home.trade.push.home;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;
import io.brarilio.exchange.module.home.trade.push.home.frame.PushHomeFragment;

public class PushHomeActivity extends BaseActivity {

    private PushHomeFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new PushHomeFragment();
        attachFragment(mFragment, R.id.layoutFragment);
    }

    /**
     * Left empty without calling super, so the activity writes nothing into outState, including
     * the state of its fragments.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }
}
