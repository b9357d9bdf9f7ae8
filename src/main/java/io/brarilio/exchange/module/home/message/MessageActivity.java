/*
 * Hosts the message screen by setting a shared single-container layout and attaching a
 * MessageFragment into its layoutFragment container.
 */
package io.brarilio.exchange.module.home.message;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class MessageActivity extends BaseActivity {

    private MessageFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base_fragment_frame);

        // A new fragment is created and attached on every onCreate, including a recreation with
        // saved state.
        mFragment = new MessageFragment();
        attachFragment(mFragment, R.id.layoutFragment);
    }
}
