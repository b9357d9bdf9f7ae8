/*
 * Hosts the add-card screen by inflating a shared frame layout and placing a new add-card fragment
 * inside its container; that fragment owns the form and creates the presenter.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.addcards;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class CNYTAddCardsActivity extends BaseActivity  {

    private CNYTAddCardsFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new CNYTAddCardsFragment();
        attachFragment(mFragment, R.id.layoutFragment);
    }
}
