/*
 * Hosts CNYTCardsFragment in a generic fragment-frame layout and gives it the Bundle stored under
 * the intent's "data" extra as its arguments.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.cards;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class CNYTCardsActivity extends BaseActivity {
    private CNYTCardsFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new CNYTCardsFragment();
        attachFragment(mFragment, R.id.layoutFragment);

        initData();
    }

    private void initData() {
        // The fragment reads "isShowDelete" from this Bundle. With no "data" extra the arguments
        // are null and the fragment keeps its default of false.
        mFragment.setArguments(getIntent().getBundleExtra("data"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
