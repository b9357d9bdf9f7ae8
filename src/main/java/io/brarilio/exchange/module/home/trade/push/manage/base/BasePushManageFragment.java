/*
 * Base view for push management screens: it binds fragment_base_push_manage, keeps the presenter
 * given through setPresenter, and sets the swipe-refresh indicator for subclasses and presenters.
 */
package io.brarilio.exchange.module.home.trade.push.manage.base;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentBasePushManageBinding;

public class BasePushManageFragment<T extends BasePushManageContract.Presenter> extends BaseVDBFragment<FragmentBasePushManageBinding> implements BasePushManageContract.View<T> {

    protected T mPresenter;

    public BasePushManageFragment() {
    }

    @Override
    public void setPresenter(T presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setRefreshing(final boolean isRefreshing) {
        // The change goes through updateUI. The null checks skip it when the binding or its layout
        // is not there, so a late call after teardown does nothing.
        updateUI(new Runnable() {
            @Override
            public void run() {
                if (mDataBinding != null && mDataBinding.swipeRefreshLayout != null) {
                    mDataBinding.swipeRefreshLayout.setRefreshing(isRefreshing);
                    // Ending a refresh also ends load-more, so both indicators clear together once
                    // a request finishes.
                    if (!isRefreshing) {
                        mDataBinding.swipeRefreshLayout.setLoadingMore(false);
                    }
                }
            }
        });
    }

    @Override
    public void enableLoadMore(boolean is) {

    }


    @Override
    protected void onBind(FragmentBasePushManageBinding binding) {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_base_push_manage;
    }
}
