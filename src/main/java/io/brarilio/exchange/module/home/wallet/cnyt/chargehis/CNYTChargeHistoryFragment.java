/*
 * Shows the paged CNYT charge history list with pull-to-refresh and load-more. It also lets the
 * user open an entry's success page or cancel an order after a confirmation. In onBind the
 * fragment builds the presenter and adapter and schedules the first load with a delay. Incoming
 * rows go to the adapter. Refreshing and a successful cancellation both clear the adapter, reset
 * the presenter's page to 1 and restart the load, while load-more asks for the page after the
 * presenter's current one.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.chargehis;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentCnytChargeHistoryBinding;
import io.brarilio.exchange.module.common.window.SecondConfirmWindow;
import io.brarilio.exchange.module.home.wallet.cnyt.chargehis.adapter.CNYTChargeHisAdapter;
import io.brarilio.exchange.module.home.wallet.cnyt.chargehis.viewmodel.CNYTChargeHis;

import java.util.List;

/**
 * @desc CNYT充值历史
 */
public class CNYTChargeHistoryFragment extends BaseVDBFragment<FragmentCnytChargeHistoryBinding> implements CNYTChargeHistoryContract.View, OnRefreshListener, OnLoadMoreListener, CNYTChargeHisAdapter.OnChargeItemOperationListener {

    private CNYTChargeHistoryContract.Presenter mPresenter;
    private CNYTChargeHisAdapter mAdapter;

    @Override
    protected void onBind(FragmentCnytChargeHistoryBinding dataBinding) {
        initToolbar(dataBinding);
        setCustomerTitle(getString(R.string.cnyt_charge_hisotry));

        // The presenter is built here with this view, so the wiring does not depend on
        // setPresenter; a later setPresenter call would replace it.
        mPresenter = new CNYTChargeHistoryPresenter(getContext(), this);
        mAdapter = new CNYTChargeHisAdapter(getContext());
        mAdapter.setOnChargeItemOperationListener(this);
        mDataBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.swipeTarget.setAdapter(mAdapter);
        mDataBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mDataBinding.swipeRefreshLayout.setOnLoadMoreListener(this);

        // The first load runs from a runnable delayed by 500, not inline in onBind.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mPresenter.start();
            }
        }, 500);
    }

    @Override
    public void setPresenter(CNYTChargeHistoryContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onUpdateChargeHis(List<CNYTChargeHis.DataBean.RowsBean> info) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Rows go to addData. The list is emptied only through clearData, which reloading
                // and the cancel confirmation call before page 1 is fetched again.
                mAdapter.addData(info);
                mAdapter.notifyDataSetChanged();
                mDataBinding.swipeRefreshLayout.setLoadingMore(false);
            }
        });
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.swipeRefreshLayout.setRefreshing(refreshing);
                // Ending the refresh also stops the load-more spinner. On a failed request the
                // presenter only calls setRefreshing(false), and no onUpdateChargeHis follows to
                // reset it.
                if (!refreshing) {
                    mDataBinding.swipeRefreshLayout.setLoadingMore(false);
                }
            }
        });
    }

    @Override
    public void setLoadMoreEnable(boolean enable) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.swipeRefreshLayout.setLoadMoreEnabled(enable);
            }
        });
    }

    @Override
    public void onCancelChargeSuccess() {
        reloading();
    }

    /**
     * Load-more is turned back on because the last loaded page may have turned it off; the page is
     * reset before start requests page 1.
     */
    private void reloading() {
        mAdapter.clearData();
        setLoadMoreEnable(true);
        mPresenter.setCurrentPage(1);
        mPresenter.start();
    }

    @Override
    public void showLoading() {
        showLoading(mDataBinding.layoutBase);
    }

    @Override
    public void setShowNoData(boolean isShow) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.swipeRefreshLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
                mDataBinding.layoutNoData.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // For example, after page 2 loads the presenter holds pageNo 2, so this asks for page 3;
        // the stored page moves forward only on a successful response.
        mPresenter.requestChargeHistory(mPresenter.getCurrentPage() + 1);
    }

    @Override
    public void onRefresh() {
        reloading();
    }

    @Override
    public void onSearch(int position, CNYTChargeHis.DataBean.RowsBean data) {
        // 开启充值成功页面
        mPresenter.gotoChargeHistoryActivity(getContext(), String.valueOf(data.getAmount()), data.getRemark());
    }

    @Override
    public void onCancel(int position, final CNYTChargeHis.DataBean.RowsBean data) {
        SecondConfirmWindow secondConfirmWindow = new SecondConfirmWindow(getContext());
        secondConfirmWindow.setOnSecondWindowClickListener(new SecondConfirmWindow.OnSecondWindowClickListener() {
            @Override
            public void onConfirm() {
                // The list is cleared and the page reset before the cancel request is sent; the
                // reload happens through onCancelChargeSuccess once the presenter reports success.
                mAdapter.clearData();
                setLoadMoreEnable(true);
                mPresenter.setCurrentPage(1);
                mPresenter.requestCancelCharge(data.getOrder());
            }

            @Override
            public void onCancel() {
            }
        });
        // The confirmation window is anchored to the base layout and shows the cancel-order tip
        // text.
        secondConfirmWindow.show(mDataBinding.layoutBase, getString(R.string.cancel_charge_order_tips));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_cnyt_charge_history;
    }
}
