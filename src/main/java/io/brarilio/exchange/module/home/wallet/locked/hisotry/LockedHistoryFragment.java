/*
 * Shows the locked history as a growing list with pull-to-refresh and load-more. Refresh clears
 * the adapter and asks the presenter for page 1, and load-more asks for the page after the last
 * one loaded. The presenter reports back through the view methods, which append rows and set the
 * spinner, load-more and empty-state views. Every view change is posted through updateUI rather
 * than applied directly.
 */
package io.brarilio.exchange.module.home.wallet.locked.hisotry;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentLockedHistoryBinding;
import io.brarilio.exchange.module.home.wallet.locked.hisotry.adapter.LockedHistoryAdapter;
import io.brarilio.exchange.module.home.wallet.locked.hisotry.viewmodel.LockedHistory;

import java.util.List;

public class LockedHistoryFragment extends BaseVDBFragment<FragmentLockedHistoryBinding> implements LockedHistoryContract.View, OnRefreshListener, OnLoadMoreListener {

    private LockedHistoryContract.Presenter mPresenter;
    private LockedHistoryAdapter mAdapter;

    @Override
    protected void onBind(FragmentLockedHistoryBinding dataBinding) {
        initToolbar(dataBinding);
        setCustomerTitle(getString(R.string.locked_position_history));
        // The presenter is created here and holds this fragment as its view, so setPresenter has
        // nothing to do.
        mPresenter = new LockedHistoryPresenter(getContext(), this);
        dataBinding.swipeRefreshLayout.setOnRefreshListener(this);
        dataBinding.swipeRefreshLayout.setOnLoadMoreListener(this);
        mAdapter = new LockedHistoryAdapter();
        dataBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.swipeTarget.setAdapter(mAdapter);
        // The first load goes through onRefresh, handed to updateUI with 500, so it takes the same
        // path as a pull-to-refresh.
        updateUI(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        }, 500);
    }


    @Override
    public void setRefreshing(final boolean refreshing) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.swipeRefreshLayout.setRefreshing(refreshing);
                // One stop call ends both spinners, since the presenter uses setRefreshing for
                // page-1 and load-more requests alike.
                if (!refreshing) {
                    mDataBinding.swipeRefreshLayout.setLoadingMore(false);
                }
            }
        });
    }

    @Override
    public void setLoadMoreEnable(final boolean enable) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.swipeRefreshLayout.setLoadMoreEnabled(enable);
            }
        });
    }

    @Override
    public void showNoData(final boolean bool) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.swipeRefreshLayout.setVisibility(bool ? View.GONE : View.VISIBLE);
                mDataBinding.layoutNoData.setVisibility(bool ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onUpdateLockedHistory(final List<LockedHistory.DataBean.RowsBean> rows) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Rows are appended, not replaced, so a refresh relies on reload clearing the
                // adapter first.
                mAdapter.addData(rows);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void reload() {
        mAdapter.clearData();
        // Load-more is turned back on because the previous last page may have disabled it.
        setLoadMoreEnable(true);
        mPresenter.start();
    }

    @Override
    public void onLoadMore() {
        // The current page moves forward only after a successful response, so a failed load-more
        // retries the same page. For example, after page 2 loads, this asks for page 3.
        mPresenter.requestLockedHistory(mPresenter.getCurrentPage() + 1);
    }

    @Override
    public void onRefresh() {
        reload();
    }

    @Override
    public void setPresenter(LockedHistoryContract.Presenter presenter) {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_locked_history;
    }

}
