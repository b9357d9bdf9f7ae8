/*
 * Fragment that supplies the demo layout to its binding base class; onBind receives the binding
 * but configures nothing.
 */
package io.brarilio.exchange.module.home.demo;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBPagerFragment;
import io.brarilio.exchange.databinding.DemoBinding;

public class DemoFragment extends BaseVDBPagerFragment<DemoBinding> {
    @Override
    public int getLayoutRes() {
        return R.layout.demo;
    }

    @Override
    protected void onBind(DemoBinding binding) {

    }

}
