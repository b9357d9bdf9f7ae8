/*
 * Hosts the operation success screen: it shows the base fragment frame layout, attaches a
 * CNYTOperateSuccessFragment and passes it the intent's "data" bundle as arguments.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.success;

import android.os.Bundle;
import android.support.annotation.Nullable;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseActivity;

public class CNYTOperateSuccessActivity extends BaseActivity {
    private CNYTOperateSuccessFragment mFragment;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new CNYTOperateSuccessFragment();
        attachFragment(mFragment, R.id.layoutFragment);

        initData();
    }

    private void initData() {
        // This is null if the intent has no "data" extra; the fragment then keeps its default
        // charge type.
        Bundle bundle = getIntent().getBundleExtra("data");
        mFragment.setArguments(bundle);
    }
}
