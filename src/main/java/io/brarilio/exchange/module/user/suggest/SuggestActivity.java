/*
 * Hosts the feedback fragment in the shared single-fragment frame layout; unlike the country
 * picker, it passes no intent extras to the fragment.
 */
package io.brarilio.exchange.module.user.suggest;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class SuggestActivity extends BaseActivity {

    private SuggestFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new SuggestFragment();
        attachFragment(mFragment, R.id.layoutFragment);
    }

}
