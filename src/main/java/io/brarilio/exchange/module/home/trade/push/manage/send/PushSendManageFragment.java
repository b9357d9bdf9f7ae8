/*
 * Shows a paged, pull-to-refresh list of push rows with a cancel action on each row. onBind wires
 * the presenter, adapter and swipe listeners, then loads page 1; a refresh and a successful cancel
 * repeat that same reset. The presenter answers through onUpdatePushSend, which replaces or
 * appends rows depending on the presenter's current page, and through enableLoadMore. checkEmpty
 * then switches between the list and the no-data layout.
 */
package io.brarilio.exchange.module.home.trade.push.manage.send;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;

import io.brarilio.exchange.databinding.FragmentBasePushManageBinding;
import io.brarilio.exchange.module.home.trade.push.manage.base.BasePushManageFragment;
import io.brarilio.exchange.module.home.trade.push.manage.base.viewmodel.Push;
import io.brarilio.exchange.module.home.trade.push.manage.send.adapter.PushSendAdapter;
import io.brarilio.exchange.util.ExEventBus;

import java.util.List;

public class PushSendManageFragment extends BasePushManageFragment<PushSendManageContract.Presenter>
    implements PushSendManageContract.View<PushSendManageContract.Presenter>,
            PushSendAdapter.OnSendPushCancelListener,
            OnRefreshListener, OnLoadMoreListener
{

    private PushSendAdapter mAdapter;

    @Override
    protected void onBind(FragmentBasePushManageBinding basePushManageBinding) {
        // The presenter must exist before initData, which passes the fragment arguments straight
        // to it.
        setPresenter(new PushSendManagePresenter(getContext(), this));
        initData();
        mAdapter = new PushSendAdapter();
        mAdapter.setOnSendPushCancelListener(this);
        basePushManageBinding.swipeRefreshLayout.setOnRefreshListener(this);
        basePushManageBinding.swipeRefreshLayout.setOnLoadMoreListener(this);
        basePushManageBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        basePushManageBinding.swipeTarget.setAdapter(mAdapter);
        // Same reset as onRefresh: the rows are emptied, load-more is turned back on, and start()
        // fetches page 1.
        mAdapter.clearData();
        enableLoadMore(true);
        mPresenter.start();
    }

    private void initData(){
        Bundle bundle = getArguments();
        mPresenter.initData(bundle);
    }

    @Override
    public void onUpdatePushSend(final List<Push.Data.PushBean> pushBeen) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Both spinners are stopped because this call can answer either a refresh or a
                // load-more.
                mDataBinding.swipeRefreshLayout.setRefreshing(false);
                mDataBinding.swipeRefreshLayout.setLoadingMore(false);
                // Page 1 replaces the rows (a load and a refresh can both be answered); later pages append.
                if (mPresenter.getCurrentPage() == 1) {
                    mAdapter.clearData();
                }
                mAdapter.addData(pushBeen);
                mAdapter.notifyDataSetChanged();
                checkEmpty();
            }
        });
    }
    /**
     * The list is shown only when the adapter has at least one row; a null or empty list shows the
     * no-data layout instead.
     */
    private void checkEmpty() {
        List<Push.Data.PushBean> list = mAdapter.getData();
        if (list != null && list.size() > 0){
            mDataBinding.swipeRefreshLayout.setVisibility(android.view.View.VISIBLE);
            mDataBinding.layoutNoData.setVisibility(android.view.View.GONE);
        }else{
            mDataBinding.swipeRefreshLayout.setVisibility(android.view.View.GONE);
            mDataBinding.layoutNoData.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public void onCancelPushSuccess() {
        // A cancelled push changes the list, so it is reloaded from page 1 like a refresh.
        mAdapter.clearData();
        enableLoadMore(true);
        mPresenter.start();
        // Two bus events follow so that wallet-related subscribers can update after the cancel.
        ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_UPDATE_PUSH_WALLET));
        ExEventBus.getDefault().getDefaultEventBus().post(new ExEventBus.MessageEvent(ExEventBus.MessageEvent.EVENT_TYPE_REQUEST_UPDATE_WALLET));
    }

    @Override
    public void onCancel(int position, Push.Data.PushBean pushBean) {
        // Only the trade number is sent; position is not used.
        mPresenter.requestCancelPush(pushBean.getTradeNo());
    }

    @Override
    public void onRefresh() {
        mAdapter.clearData();
        enableLoadMore(true);
        mPresenter.start();
    }

    @Override
    public void onLoadMore() {
        // Asks for the page after the last one loaded, for example page 3 after page 2; the page
        // count only advances when that reply succeeds.
        mPresenter.requestPushSend(mPresenter.getCurrentPage() + 1);
    }

    @Override
    public void enableLoadMore(final boolean enable) {
        // Goes through updateUI because the presenter also calls this from its request callback.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.swipeRefreshLayout.setLoadMoreEnabled(enable);
            }
        });
    }
}
