/*
 * Hosts the server list screen: it inflates the shared fragment-frame layout and attaches a new
 * ServerFragment to its layoutFragment container each time the activity is created.
 */
package io.brarilio.exchange.module.common.server.list;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class ServerActivity extends BaseActivity {

    private ServerFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new ServerFragment();
        attachFragment(mFragment, R.id.layoutFragment);
    }

}
