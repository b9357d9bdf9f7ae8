/*
 * Hosts a Pool91WebFragment in the shared fragment-frame layout and passes it the intent's "data"
 * bundle as arguments, where the fragment reads the "url" entry to decide what to show.
 */
package io.brarilio.exchange.module.user.pool91;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class Pool91WebActivity extends BaseActivity {

    private Pool91WebFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new Pool91WebFragment();
        attachFragment(mFragment, R.id.layoutFragment);

        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getBundleExtra("data");
        mFragment.setArguments(bundle);
    }
}
