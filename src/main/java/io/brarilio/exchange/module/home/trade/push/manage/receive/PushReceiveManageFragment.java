/*
 * Lists pushes received by the user, with pull-to-refresh, load-more and confirm or cancel buttons
 * per row. onBind creates the presenter, hands it this fragment's arguments, wires the adapter and
 * swipe listeners, then starts loading page 1. Each loaded page arrives in onUpdatePushReceive,
 * which replaces the rows for page 1 and appends them otherwise, then switches between the list
 * and the no-data layout. Refresh and a successful confirm or cancel both clear the rows,
 * re-enable load-more and reload from page 1.
 */
package io.brarilio.exchange.module.home.trade.push.manage.receive;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;

import io.brarilio.exchange.databinding.FragmentBasePushManageBinding;
import io.brarilio.exchange.module.home.trade.push.manage.base.BasePushManageFragment;
import io.brarilio.exchange.module.home.trade.push.manage.base.viewmodel.Push;
import io.brarilio.exchange.module.home.trade.push.manage.receive.adapter.PushReceiveAdapter;
import io.brarilio.exchange.util.ExEventBus;

import java.util.List;

public class PushReceiveManageFragment extends BasePushManageFragment<PushReceiveManageContract.Presenter> implements PushReceiveManageContract.View<PushReceiveManageContract.Presenter>,
        PushReceiveAdapter.OnPushOperateListener, OnRefreshListener, OnLoadMoreListener {

    private PushReceiveAdapter mAdapter;

    public PushReceiveManageFragment() {
    }

    @Override
    protected void onBind(FragmentBasePushManageBinding mDataBinding) {
        // The presenter has to exist before initData, which hands the arguments to mPresenter.
        setPresenter(new PushReceiveManagePresenter(getContext(), this));

        initData();

        mAdapter = new PushReceiveAdapter();
        mAdapter.setOnPushOperateListener(this);

        mDataBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mDataBinding.swipeRefreshLayout.setOnLoadMoreListener(this);
        mDataBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.swipeTarget.setAdapter(mAdapter);

        // Runs last, after the adapter and listeners are in place, so the first page has somewhere
        // to land.
        mPresenter.start();
    }

    private void initData() {
        Bundle bundle = getArguments();
        mPresenter.initData(bundle);
    }

    @Override
    public void onUpdatePushReceive(final List<Push.Data.PushBean> pushBeen) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Both swipe indicators are stopped here, since this may answer either a refresh
                // or a load-more.
                mDataBinding.swipeRefreshLayout.setRefreshing(false);
                mDataBinding.swipeRefreshLayout.setLoadingMore(false);

                // Page 1 replaces the rows (a load and a refresh can both be answered); later pages append.
                if (mPresenter.getCurrentPage() == 1) {
                    mAdapter.clearData();
                }
                mAdapter.addData(pushBeen);

                mAdapter.notifyDataSetChanged();

                // Runs after the rows change, so an empty first page swaps the list for the
                // no-data layout.
                checkEmpty();

                // Both wallet events are posted after every page that reaches the view, appended
                // pages included.
                ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_UPDATE_PUSH_WALLET));

                ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_UPDATE_WALLET));
            }
        });
    }

    /**
     * The list is shown when the adapter holds at least one row; a null or empty list shows the
     * no-data layout instead.
     */
    private void checkEmpty() {
        List<Push.Data.PushBean> datas = mAdapter.getData();
        if (datas == null || datas.size() <= 0) {
            mDataBinding.swipeRefreshLayout.setVisibility(android.view.View.GONE);
            mDataBinding.layoutNoData.setVisibility(android.view.View.VISIBLE);
        } else {
            mDataBinding.swipeRefreshLayout.setVisibility(android.view.View.VISIBLE);
            mDataBinding.layoutNoData.setVisibility(android.view.View.GONE);
        }

    }

    /**
     * Load-more is switched back on because reaching the last page may have turned it off before
     * the reload from page 1.
     */
    @Override
    public void onConfirmSuccess() {
        // 刷新数据
        mAdapter.clearData();
        enableLoadMore(true);
        mPresenter.start();

    }

    @Override
    public void onCancel(int position, Push.Data.PushBean item) {
        // Status 0 cancels; on success the presenter calls onConfirmSuccess, which reloads from
        // page 1.
        mPresenter.requestConfirmPush(item.getTradeNo(), 0);
    }

    @Override
    public void onConfirm(int position, Push.Data.PushBean item) {
        // Status 1 confirms the push identified by its trade number.
        mPresenter.requestConfirmPush(item.getTradeNo(), 1);
    }

    /**
     * Records the flag in the base class, then applies it to the swipe layout through updateUI.
     */
    @Override
    public void enableLoadMore(final boolean enable) {
        super.enableLoadMore(enable);
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.swipeRefreshLayout.setLoadMoreEnabled(enable);
            }
        });
    }

    /**
     * Same reset as onConfirmSuccess: clear rows, re-enable load-more, request page 1.
     */
    @Override
    public void onRefresh() {
        // 刷新数据
        mAdapter.clearData();
        enableLoadMore(true);
        mPresenter.start();
    }

    /**
     * Asks for the page after the last one that loaded; after pages 1 and 2 it requests 3, and if
     * 3 fails getCurrentPage stays 2, so the next load-more asks for 3 again.
     */
    @Override
    public void onLoadMore() {
        mPresenter.requestPushReceive(mPresenter.getCurrentPage() + 1);
    }
}
