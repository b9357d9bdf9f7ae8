/*
 * Screen for CNYT extract history. It sets a generic fragment-frame layout and attaches one
 * CNYTExtractHisFragment into its container, and that fragment does all the list work.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.extracthis;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class CNYTExtractHisActivity extends BaseActivity {

    private CNYTExtractHisFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new CNYTExtractHisFragment();
        attachFragment(mFragment, R.id.layoutFragment);
    }
}
