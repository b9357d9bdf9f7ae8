/*
 * Shows the logged-in user's buy push requests in a pull-to-refresh list and lets each row be
 * cancelled. onBind creates the presenter, passes it the arguments, sets up the toolbar and
 * adapter, then starts the first page load. Refresh and cancel success both clear the rows,
 * re-enable load more and reload page 1. Load more asks for the page after the presenter's current
 * one. Presenter callbacks are applied through updateUI, and when no rows remain the no-data
 * layout replaces the list.
 */
package io.brarilio.exchange.module.home.trade.push.pushpurchase;

import android.support.v7.widget.LinearLayoutManager;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentPushPurchaseBinding;
import io.brarilio.exchange.module.home.trade.push.pushpurchase.adapter.PushPurchaseAdapter;
import io.brarilio.exchange.module.home.trade.push.pushpurchase.viewmodel.PushPurchase;

import java.util.List;

public class PushPurchaseFragment extends BaseVDBFragment<FragmentPushPurchaseBinding> implements
        PushPurchaseContract.View,PushPurchaseAdapter.OnPushPurchaseClickListener, OnRefreshListener, OnLoadMoreListener {

    private PushPurchaseContract.Presenter mPresenter;

    private PushPurchaseAdapter mAdapter;

    @Override
    protected void onBind(FragmentPushPurchaseBinding mDataBinding) {

        // The presenter must exist before initData, which hands it the fragment arguments.
        mPresenter = new PushPurchasePresenter(getContext(),this);

        initData();

        initToolbar(mDataBinding,true);

        setCustomerTitle(R.string.my_buy_push_request);

        mAdapter = new PushPurchaseAdapter();
        mAdapter.setOnPushClickListener(this);

        mDataBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mDataBinding.swipeRefreshLayout.setOnLoadMoreListener(this);
        mDataBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.swipeTarget.setAdapter(mAdapter);

        // The first page load starts here; the spinner stays on until a reply calls
        // setRefreshing(false).
        mPresenter.start();
        mDataBinding.swipeRefreshLayout.setRefreshing(true);
    }

    private void initData() {
        mPresenter.initData(getArguments());
    }

    @Override
    public void setPresenter(PushPurchaseContract.Presenter presenter) {
        this.mPresenter =presenter;
    }

    @Override
    public void onUpdatePushPurchase(final List<PushPurchase.DataBean.RowsBean> data) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.swipeRefreshLayout.setLoadingMore(false);
                mDataBinding.swipeRefreshLayout.setRefreshing(false);
                // Page 1 replaces the rows (a load and a refresh can both be answered); later pages append.
                if (mPresenter.getCurrentPage() == 1) {
                    mAdapter.clearData();
                }
                mAdapter.addData(data);
                mAdapter.notifyDataSetChanged();

                // Runs after each update, so an empty first page swaps in the no-data layout.
                checkEmpty();
            }
        });
    }

    /**
     * Decides from the adapter's rows, not from the latest reply, so an empty later page keeps the
     * list visible while earlier rows remain.
     */
    private void checkEmpty() {
        final List<PushPurchase.DataBean.RowsBean> data = mAdapter.getData();
        if(data !=null && data.size()>0){
            mDataBinding.swipeRefreshLayout.setVisibility(android.view.View.VISIBLE);
            mDataBinding.layoutNoData.setVisibility(android.view.View.GONE);
        }else{
            mDataBinding.swipeRefreshLayout.setVisibility(android.view.View.GONE);
            mDataBinding.layoutNoData.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        showLoading(mDataBinding.layoutBase);
    }

    @Override
    public void onCancelSuccess() {
        // Reloads from page 1 so the cancelled entry drops out; load more is re-enabled because
        // reaching the last page may have turned it off.
        mAdapter.clearData();
        enableLoadMore(true);
        mPresenter.start();
    }

    @Override
    public void enableLoadMore(final boolean enable) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.swipeRefreshLayout.setLoadMoreEnabled(enable);
            }
        });
    }

    @Override
    public void setRefreshing(final boolean refreshing) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // The null checks cover a reply that arrives after the binding is gone.
                if (mDataBinding != null && mDataBinding.swipeRefreshLayout != null) {
                    mDataBinding.swipeRefreshLayout.setRefreshing(refreshing);
                    if (!refreshing) {
                        mDataBinding.swipeRefreshLayout.setLoadingMore(false);
                    }
                }
            }
        });
    }

    @Override
    public void onPushPurchaseClick(int position, PushPurchase.DataBean.RowsBean bean) {
        // The row's push code names the entry to cancel; the presenter ignores the click when no
        // user is logged in.
        mPresenter.requestCancelPushPurchase(bean.getPushCode());
    }

    @Override
    public void onRefresh() {
        // Clears old rows and re-enables load more before page 1 is asked for again.
        mAdapter.clearData();
        enableLoadMore(true);
        mPresenter.start();
    }

    /**
     * After page 2 has loaded this asks for page 3; if page 3 fails, mPage stays at 2 and the next
     * attempt asks for page 3 again.
     */
    @Override
    public void onLoadMore() {
        // The next page follows the last one loaded.
        mPresenter.requestPushPurchase(mPresenter.getCurrentPage()+1);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_push_purchase;
    }
}
