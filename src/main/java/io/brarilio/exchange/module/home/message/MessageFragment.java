/*
 * Shows the message page: it inflates fragment_message and, once bound, sets up the toolbar and
 * titles it with the message string.
 */
package io.brarilio.exchange.module.home.message;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentMessageBinding;

public class MessageFragment extends BaseVDBFragment<FragmentMessageBinding> {

    @Override
    protected void onBind(FragmentMessageBinding viewDataBinding) {
        initToolbar(viewDataBinding, true);
        setCustomerTitle(R.string.message);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_message;
    }
}
