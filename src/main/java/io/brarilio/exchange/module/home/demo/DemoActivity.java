/*
 * Hosts a DemoFragment. onCreate sets the shared fragment-frame layout and attaches a new fragment
 * into its layoutFragment container, which must exist in that layout.
 */
package io.brarilio.exchange.module.home.demo;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class DemoActivity extends BaseActivity {
    private DemoFragment fragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base_fragment_frame);

        fragment = new DemoFragment();
        attachFragment(fragment, R.id.layoutFragment);
    }
}
