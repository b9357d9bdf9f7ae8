/*
 * Shows the locked history screen by placing a new LockedHistoryFragment into the layoutFragment
 * container of a generic frame layout. All of the screen's behaviour lives in that fragment.
 */
package io.brarilio.exchange.module.home.wallet.locked.hisotry;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class LockedHistoryActivity extends BaseActivity {

    private LockedHistoryFragment mFragment;
    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new LockedHistoryFragment();
        attachFragment(mFragment, R.id.layoutFragment);
    }
}
