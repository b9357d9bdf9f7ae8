/*
 * Shows the user's CNYT extract history as a paged list with pull-to-refresh and load-more. onBind
 * wires up the RecyclerView, adapter and swipe layout, creates the presenter, and starts the first
 * load half a second later. The presenter calls back into the view methods, and each of them posts
 * its UI change through updateUI. A refresh and a successful cancel both clear the list and
 * request page 1 again, while load-more asks for the page after the current one. Tapping cancel on
 * a row first shows a confirmation window, and only a confirm sends the cancel request.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.extracthis;

import android.support.v7.widget.LinearLayoutManager;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentCnytExtractHistoryBinding;
import io.brarilio.exchange.module.common.window.SecondConfirmWindow;
import io.brarilio.exchange.module.home.wallet.cnyt.extracthis.adapter.CNYTExtractHisAdapter;
import io.brarilio.exchange.module.home.wallet.cnyt.extracthis.viewmodel.CNYTExtractHis;

import java.util.List;

public class CNYTExtractHisFragment extends BaseVDBFragment<FragmentCnytExtractHistoryBinding>
        implements CNYTExtractHisContract.View, OnRefreshListener, OnLoadMoreListener,
        CNYTExtractHisAdapter.OnExtractItemOperationListener {

    /**
     * Set in onBind and replaceable through setPresenter.
     */
    private CNYTExtractHisContract.Presenter mPresenter;

    /**
     * Accumulates rows across pages, and only reload clears it.
     */
    private CNYTExtractHisAdapter mAdapter;

    @Override
    protected void onBind(FragmentCnytExtractHistoryBinding dataBinding) {
        initToolbar(dataBinding);
        setCustomerTitle(getString(R.string.cnyt_extract_history));
        mPresenter = new CNYTExtractHisPresenter(getContext(), this);
        mAdapter = new CNYTExtractHisAdapter(getContext());
        mAdapter.setOnExtractItemOperationListener(this);
        mDataBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.swipeTarget.setAdapter(mAdapter);
        mDataBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mDataBinding.swipeRefreshLayout.setOnLoadMoreListener(this);
        // Delays the first page request by 500 ms after binding.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mPresenter.start();
            }
        }, 500);
    }

    @Override
    public void setPresenter(CNYTExtractHisContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onLoadMore() {
        // The next page is one past the last loaded page. If a page request fails, the
        // following load-more asks for it again.
        mPresenter.requestExtractHistory(mPresenter.getCurrentPage() + 1);
    }

    /**
     * Clears the rows before page 1 is requested so the reply is not appended to stale rows, and
     * re-enables load-more, which the last page may have turned off.
     */
    private void reload() {
        mAdapter.clearData();
        setLoadMoreEnable(true);
        mPresenter.start();
    }

    @Override
    public void onRefresh() {
        reload();
    }

    @Override
    public void onUpdateExtractHis(final List<CNYTExtractHis.DataBean.RowsBean> list) {
        // Rows are added to what is already shown rather than replacing it, so page 2 appears
        // under page 1.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mAdapter.addData(list);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setRefreshing(final boolean isRefreshing) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.swipeRefreshLayout.setRefreshing(isRefreshing);
                // Ending a refresh also ends any load-more spinner, because the presenter signals
                // the end of both kinds of request with this one call.
                if (!isRefreshing) {
                    mDataBinding.swipeRefreshLayout.setLoadingMore(false);
                }
            }
        });
    }

    @Override
    public void setLoadMoreEnable(final boolean isLoadMoreEnable) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.swipeRefreshLayout.setLoadMoreEnabled(isLoadMoreEnable);
            }
        });
    }

    @Override
    public void showLoading() {
        showLoading(mDataBinding.layoutBase);
    }

    @Override
    public void onCancelExtractSuccess() {
        reload();
    }

    @Override
    public void setShowNoData(final boolean showNoData) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // The empty state and the list exclude each other: one is shown and the other is
                // hidden.
                mDataBinding.layoutNoData.setVisibility(showNoData ? android.view.View.VISIBLE : android.view.View.GONE);
                mDataBinding.swipeRefreshLayout.setVisibility(showNoData ? android.view.View.GONE : android.view.View.VISIBLE);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_cnyt_extract_history;
    }

    @Override
    public void onCancel(int position, final CNYTExtractHis.DataBean.RowsBean data) {
        SecondConfirmWindow confirmWindow = new SecondConfirmWindow(getContext());
        confirmWindow.setOnSecondWindowClickListener(new SecondConfirmWindow.OnSecondWindowClickListener() {
            @Override
            public void onConfirm() {
                // The row's order value is what the presenter sends as the order id to cancel.
                mPresenter.requestCancelExtract(data.getOrder());
            }

            @Override
            public void onCancel() {

            }
        });
        // The confirmation window is anchored on the base layout.
        confirmWindow.show(mDataBinding.layoutBase, getString(R.string.cancel_cnyt_extract));
    }
}
