/*
 * Shows the result page after a coin operation. It attaches a CoinOperationSuccessFragment to the
 * shared frame layout and hands it the launching intent's "data" bundle as its arguments.
 */
package io.brarilio.exchange.module.home.wallet.coin.success;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class CoinOperateSuccessActivity extends BaseActivity {
    private CoinOperationSuccessFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new CoinOperationSuccessFragment();
        attachFragment(mFragment, R.id.layoutFragment);
        initData();
    }

    private void initData() {
        // If the "data" extra is missing, the arguments are null; the fragment then keeps its
        // layout's default text and forwards empty values.
        mFragment.setArguments(getIntent().getBundleExtra("data"));
    }
}
