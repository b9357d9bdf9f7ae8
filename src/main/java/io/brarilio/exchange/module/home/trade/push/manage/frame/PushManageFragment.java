/*
 * Shows the push-order management screen as two tabs in a ViewPager, with the tab strip taking its
 * labels from the pager adapter. The fragment reads "leftCode" from its own arguments and passes
 * it to the adapter, which copies it into each tab's fragment. The arguments must be read before
 * the adapter is built, because the adapter copies the code only once, in its constructor.
 */
package io.brarilio.exchange.module.home.trade.push.manage.frame;

import android.os.Bundle;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentPushManageBinding;
import io.brarilio.exchange.module.home.trade.push.manage.frame.adapter.PushManagePagerAdapter;

/**
 * app推单
 */
public class PushManageFragment extends BaseVDBFragment<FragmentPushManageBinding> {
    private PushManagePagerAdapter mAdapter;

    /**
     * Stays null when the fragment has no arguments or the Bundle lacks "leftCode", and the null
     * is then passed on to both tabs.
     */
    private String mLeftCode;

    @Override
    protected void onBind(FragmentPushManageBinding mDataBinding) {
        // Must run before the adapter is created; a leftCode set later would never reach the child
        // fragments.
        initData();

        initToolbar(mDataBinding, true);
        setCustomerTitle(R.string.push_manage);

        // Uses the child fragment manager so the tab fragments are nested under this fragment
        // rather than the activity.
        mAdapter = new PushManagePagerAdapter(getContext(), getChildFragmentManager(), mLeftCode);
        mDataBinding.viewPager.setAdapter(mAdapter);
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mLeftCode = bundle.getString("leftCode");
        }
    }

    public int getLayoutRes() {
        return R.layout.fragment_push_manage;
    }

}
