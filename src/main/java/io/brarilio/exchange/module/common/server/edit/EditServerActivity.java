/*
 * Shows EditServerFragment in the shared fragment-frame layout and passes it the launching
 * Intent's "data" Bundle as its arguments.
 */
package io.brarilio.exchange.module.common.server.edit;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class EditServerActivity extends BaseActivity {

    private EditServerFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new EditServerFragment();
        // This runs after the fragment is created and before it is attached, so its arguments are
        // already set when it starts.
        initData();
        attachFragment(mFragment, R.id.layoutFragment);
    }

    private void initData() {
        Intent i = getIntent();
        Bundle data = i.getBundleExtra("data");
        mFragment.setArguments(data);
    }
}
