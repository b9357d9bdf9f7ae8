/*
 * Shows a paged, pull-to-refresh list of trade history for one exchange code and trade type. Both
 * values are read from the fragment arguments. Refresh and reload call reset, which clears the
 * rows and has the presenter fetch page 1. Load-more asks for the presenter's current page plus
 * one. The presenter calls back into the View methods here, and each one posts its UI change
 * through updateUI.
 */
package io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentTradeHistoryDetailsBinding;
import io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails.adapter.TradeHistoryDetailsAdapter;
import io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails.viewmodel.TradeHistory;

import java.util.List;

public class TradeHistoryDetailsFragment extends BaseVDBFragment<FragmentTradeHistoryDetailsBinding> implements TradeHistoryDetailsContract.View {
    private TradeHistoryDetailsContract.Presenter mPresenter;
    private TradeHistoryDetailsAdapter mAdapter;
    /**
     * Sent on load-more. The presenter holds its own copy, set in initData, which it uses for page
     * 1.
     */
    private int mTradeType;

    @Override
    protected void onBind(FragmentTradeHistoryDetailsBinding dataBinding) {
        // The presenter must exist before initData, which passes the arguments on to it.
        mPresenter = new TradeHistoryDetailsPresenter(getContext(), this);
        initData();

        mAdapter = new TradeHistoryDetailsAdapter(getContext());
        dataBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.swipeTarget.setAdapter(mAdapter);

        dataBinding.swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                reset();
            }
        });

        dataBinding.swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The presenter sets its current page only when a request succeeds. After a failed
                // load-more, the next attempt asks for the same page again.
                mPresenter.requestTradeHis(mPresenter.getExchangeCode(), mTradeType, mPresenter.getCurrentPage() + 1);
            }
        });

        // This is the last step, taken once the adapter and both listeners are attached.
        setRefreshing(true);
    }

    /**
     * Without arguments, mTradeType stays 0 and the presenter keeps no exchange code.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTradeType = bundle.getInt("type");

            String exchangeCode = bundle.getString("exchangeCode");
            mPresenter.setExchangeCode(exchangeCode);
            mPresenter.setTradeType(mTradeType);
        }
    }

    @Override
    public void onUpdateTradeHis(final List<TradeHistory.DataBean.RowsBean> data) {
        // Results that arrive before onBind has created the adapter are dropped. The page check
        // below reads the presenter's page when the runnable runs. The presenter sets that page to
        // the loaded one before calling this method.
        if (mAdapter != null) {
            updateUI(new Runnable() {
                @Override
                public void run() {
                    setRefreshing(false);
                    mDataBinding.swipeRefreshLayout.setLoadingMore(false);

                    // A first page replaces the rows: the pair's selection reloads while the first
                    // load may still be on its way.
                    if (mPresenter.getCurrentPage() == 1) {
                        mAdapter.clearData();
                    }
                    mAdapter.addData(data);
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Needs onBind to have run, since it uses mAdapter and mPresenter directly. Load-more is
     * turned back on because the previous list may have reached its last page.
     */
    public void reset() {
        mAdapter.clearData();
        setLoadMoreEnable(true);
        mPresenter.start();
    }

    @Override
    public void setShowNoData(final boolean showNoData) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // The list and the no-data layout are always shown one at a time, never both.
                mDataBinding.swipeRefreshLayout.setVisibility(showNoData ? android.view.View.GONE : android.view.View.VISIBLE);
                mDataBinding.layoutNoData.setVisibility(showNoData ? android.view.View.VISIBLE : android.view.View.GONE);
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
    public void setRefreshing(final boolean refreshing) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.swipeRefreshLayout.setRefreshing(refreshing);
                // Stopping a refresh also ends any load-more indicator, so a failed or rejected
                // request leaves neither spinner running.
                if (!refreshing) {
                    mDataBinding.swipeRefreshLayout.setLoadingMore(false);
                }
            }
        });
    }

    @Override
    public void setPresenter(TradeHistoryDetailsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * The exchange code must be set before reset, because start() reads it for the page-1 request.
     */
    public void reload(String exchangeCode) {
        mPresenter.setExchangeCode(exchangeCode);
        reset();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_trade_history_details;
    }
}
