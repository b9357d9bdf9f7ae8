/*
 * Hosts AboutUsFragment inside the layoutFragment container of the shared single-fragment frame
 * layout. The fragment supplies all of the screen's content.
 */
package io.brarilio.exchange.module.user.aboutus;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

/**
 * 关于我们<br>
 * AboutUsActivity
 */

public class AboutUsActivity extends BaseActivity {

    private AboutUsFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new AboutUsFragment();
        attachFragment(mFragment,R.id.layoutFragment);
    }
}
