/*
 * Hosts a WebNormalFragment in the shared fragment-frame layout and gives it the "data" bundle
 * from the launching intent as its arguments. Back presses go to the fragment first, and the
 * activity closes only when the fragment does not consume them.
 */
package io.brarilio.exchange.module.user.news;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;
import io.brarilio.exchange.module.common.web.normal.WebNormalFragment;

public class NewsActivity extends BaseActivity {

    private WebNormalFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new WebNormalFragment();
        attachFragment(mFragment, R.id.layoutFragment);

        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getBundleExtra("data");
        mFragment.setArguments(bundle);
    }

    @Override
    public void onBackPressed() {
        if (!mFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

}
