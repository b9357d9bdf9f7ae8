/*
 * Shows the suggestion history screen by setting a generic frame layout and attaching a new
 * SuggestHistoryFragment into its fragment container.
 */
package io.brarilio.exchange.module.user.suggesthis;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class SuggestHistoryActivity extends BaseActivity {

    private SuggestHistoryFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain the layoutFragment container that the fragment is attached to
        // below.
        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new SuggestHistoryFragment();
        attachFragment(mFragment,R.id.layoutFragment);
    }
}
