/*
 * Shows a paged list of extraction records for one coin, with a coin selector, pull-to-refresh and
 * load-more, and hands all data work to ExtractHistoryPresenter. onBind builds the adapter, the
 * presenter and the spinner window, then passes the arguments to the presenter, which answers
 * through onUpdateSpinnerData to fill the selector. Choosing a coin or refreshing clears the list
 * and requests page 1. Load-more asks for the page after the last one loaded. Each view method
 * posts its work through updateUI before touching views.
 */
package io.brarilio.exchange.module.home.wallet.coin.extracthis;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentExtractHistoryBinding;
import io.brarilio.exchange.module.home.wallet.coin.extracthis.adapter.ExtractHistoryAdapter;
import io.brarilio.exchange.module.home.wallet.coin.extracthis.viewmodel.ExtractHistory;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;
import io.brarilio.exchange.widget.spinner.SpinnerWindow;

import java.util.List;

public class ExtractHistoryFragment extends BaseVDBFragment<FragmentExtractHistoryBinding> implements ExtractHistoryContract.View,
        SpinnerWindow.OnSpinnerItemClickListener<Wallet.DataBean.WalletsBean>, View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    private ExtractHistoryContract.Presenter mPresenter;
    private ExtractHistoryAdapter mAdapter;
    private SpinnerWindow<Wallet.DataBean.WalletsBean> mCoinSelectWindow;
    /**
     * Null until a coin is picked in the selector, so a refresh or load-more before that sends a
     * null coin code.
     */
    private String mSelectCoin;

    @Override
    protected void onBind(FragmentExtractHistoryBinding binding) {
        initToolbar(binding, true);
        setCustomerTitle(R.string.extract_history);
        mAdapter = new ExtractHistoryAdapter();
        // Created directly here; setPresenter can replace it later, and initData below needs it to
        // exist.
        mPresenter = new ExtractHistoryPresenter(getContext(), this);
        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.swipeTarget.setAdapter(mAdapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setOnLoadMoreListener(this);
        findViewById(R.id.layoutTitle).setOnClickListener(this);
        mCoinSelectWindow = new SpinnerWindow<>(getContext());
        mCoinSelectWindow.setOnSpinnerItemClickListener(this);
        // Must run after the presenter and the spinner window exist, since setArguments calls back
        // into onUpdateSpinnerData to fill the window.
        initData();
    }

    private void initData() {
        Bundle data = getArguments();
        mPresenter.setArguments(data);
    }

    @Override
    public void setPresenter(ExtractHistoryContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onUpdateExtractHistory(final List<ExtractHistory.DataBean.RowsBean> extractHistories) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Rows are appended rather than replaced, so callers clear the adapter before they
                // ask for page 1.
                mAdapter.addData(extractHistories);
                mAdapter.notifyDataSetChanged();
                mDataBinding.swipeRefreshLayout.setLoadingMore(false);
                mDataBinding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void closeLoading() {
        dismissLoading();
    }

    @Override
    public void onUpdateSpinnerData(final List<Wallet.DataBean.WalletsBean> spinnerDatas) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                if (mCoinSelectWindow != null) {
                    mCoinSelectWindow.setData(spinnerDatas);
                    // Preselects the entry whose coin code matches the one passed in the
                    // arguments, or the first entry if none matches.
                    mCoinSelectWindow.setSelect(mPresenter.getDefaultIndex());
                }
                // The selector row is shown only when a list was supplied.
                findViewById(R.id.layoutSelector).setVisibility(spinnerDatas != null ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void setRefreshing(final boolean refreshing) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.swipeRefreshLayout.setRefreshing(refreshing);
                // Ending a refresh also ends any load-more spinner, since the presenter signals
                // the end of both kinds of request with setRefreshing(false).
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
    public void setNoData(final boolean noData) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Swaps the list and the empty-state layout so that exactly one of them is
                // visible.
                mDataBinding.swipeRefreshLayout.setVisibility(noData ? View.GONE : View.VISIBLE);
                mDataBinding.layoutNoData.setVisibility(noData ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onSpinnerItemClick(int position, final Wallet.DataBean.WalletsBean content) {
        // Clearing first keeps the previous coin's rows from mixing with the new coin's pages,
        // which are appended.
        mAdapter.clearData();
        // The presenter closes this loading view when the request finishes, whether or not it
        // succeeded.
        showLoading(mDataBinding.layoutBase);
        mSelectCoin = content.getCoinCode();
        mPresenter.requestExtractHistory(mSelectCoin, 1);
        updateUI(new Runnable() {
            @Override
            public void run() {
                ((TextView) findViewById(R.id.textSpinnerTitle)).setText(content.getContent());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutTitle:
                mCoinSelectWindow.show(findViewById(R.id.layoutTitle));
                break;
        }
    }

    @Override
    public void onRefresh() {
        reset();
    }

    /**
     * For example, after pages 1 and 2 have loaded, this asks for page 3.
     */
    @Override
    public void onLoadMore() {
        // Next page is one past the last loaded page, which the presenter records when a page
        // loads.
        mPresenter.requestExtractHistory(mSelectCoin, mPresenter.getCurrentPage() + 1);
    }

    private void reset() {
        mAdapter.clearData();
        // Load-more is turned back on because the presenter turns it off once the last page has
        // loaded.
        setLoadMoreEnable(true);
        mPresenter.requestExtractHistory(mSelectCoin, 1);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_extract_history;
    }
}
