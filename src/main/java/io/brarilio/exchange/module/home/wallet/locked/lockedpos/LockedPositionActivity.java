/*
 * Hosts the locked-position form as a single fragment in a generic frame layout and gives it the
 * Bundle stored under the intent extra data. The fragment later reads that bundle through
 * getArguments and passes it to its presenter; if the extra is missing, the arguments are null.
 */
package io.brarilio.exchange.module.home.wallet.locked.lockedpos;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class LockedPositionActivity extends BaseActivity {

    private LockedPositionFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new LockedPositionFragment();
        attachFragment(mFragment, R.id.layoutFragment);
        initData();
    }

    private void initData(){
        Intent intent = getIntent();

        Bundle data = intent.getBundleExtra("data");
        mFragment.setArguments(data);

    }
}
