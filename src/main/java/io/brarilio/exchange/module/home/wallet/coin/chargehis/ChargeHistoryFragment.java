/*
 * Displays a paged list of charge records for one coin chosen from a popup selector, and forwards
 * user actions to ChargeHistoryPresenter. Picking a coin or pulling to refresh clears the list and
 * asks for page 1, while load-more asks for the next page. The presenter answers through the View
 * methods. The chosen coin code is kept so that refresh and load-more query the same coin.
 */
package io.brarilio.exchange.module.home.wallet.coin.chargehis;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentChargeHistoryBinding;
import io.brarilio.exchange.module.home.wallet.coin.chargehis.adapter.ChargeHistoryAdapter;
import io.brarilio.exchange.module.home.wallet.coin.chargehis.viewmodel.ChargeHistory;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;
import io.brarilio.exchange.widget.spinner.SpinnerWindow;

import java.util.List;

public class ChargeHistoryFragment extends BaseVDBFragment<FragmentChargeHistoryBinding>
        implements ChargeHistoryContract.View, SpinnerWindow.OnSpinnerItemClickListener<Wallet.DataBean.WalletsBean>,
        View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    private ChargeHistoryAdapter mAdapter;
    private ChargeHistoryContract.Presenter mPresenter;
    private SpinnerWindow<Wallet.DataBean.WalletsBean> mCoinSelectWindow;
    /**
     * Coin code of the last selector choice; refresh and load-more reuse it, and it stays null
     * until a coin is picked.
     */
    private String mSelectCoin;

    @Override
    protected void onBind(FragmentChargeHistoryBinding dataBinding) {
        initToolbar(dataBinding, true);
        setCustomerTitle(R.string.charge_history);
        // The presenter must exist before initData, which hands it the arguments.
        mPresenter = new ChargeHistoryPresenter(getContext(), this);

        initData();
        mAdapter = new ChargeHistoryAdapter();
        dataBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.swipeTarget.setAdapter(mAdapter);
        dataBinding.swipeRefreshLayout.setOnRefreshListener(this);
        dataBinding.swipeRefreshLayout.setOnLoadMoreListener(this);
        // Tapping the selector row opens the coin popup.
        findViewById(R.id.layoutSelector).setOnClickListener(this);
        mCoinSelectWindow = new SpinnerWindow<>(getContext());
        mCoinSelectWindow.setOnSpinnerItemClickListener(this);
    }

    private void initData() {
        Bundle bundle = getArguments();
        mPresenter.setArguments(bundle);
    }

    @Override
    public void setPresenter(ChargeHistoryContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onUpdateChargeHistory(final List<ChargeHistory.DataBean.RowsBean> data) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Rows are appended, so pages accumulate; refresh and coin selection clear the
                // adapter before asking for page 1.
                mAdapter.addData(data);
                mAdapter.notifyDataSetChanged();
                // Both indicators stop, whichever gesture started the load.
                mDataBinding.swipeRefreshLayout.setLoadingMore(false);
                mDataBinding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onUpdateSpinnerData(final List<Wallet.DataBean.WalletsBean> spinnerDatas) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // The window is created after initData in onBind, so this guard covers a call that
                // runs before it exists.
                if (mCoinSelectWindow != null) {
                    // 根据上一个页面传入的值来选中
                    mCoinSelectWindow.setData(spinnerDatas);
                    mCoinSelectWindow.setSelect(mPresenter.getDefaultIndex());
                }
                // A null list hides the selector entirely.
                findViewById(R.id.layoutSelector).setVisibility((spinnerDatas == null) ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void closeLoading() {
        dismissLoading();
    }

    @Override
    public void setRefreshing(final boolean refreshing) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.swipeRefreshLayout.setRefreshing(refreshing);
                // Stopping a refresh also stops load-more, because the presenter calls this with
                // false after every load, page 1 or later.
                if (!refreshing) {
                    mDataBinding.swipeRefreshLayout.setLoadingMore(false);
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_charge_history;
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
    public void setNoData(final boolean b) {
        updateUI(new Runnable() {
            @Override
            public void run() {

                mDataBinding.swipeRefreshLayout.setVisibility(b ? View.GONE : View.VISIBLE);
                mDataBinding.layoutNoData.setVisibility(b ? View.VISIBLE : View.GONE);

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutSelector:
                // The popup is anchored to the title layout.
                mCoinSelectWindow.show(findViewById(R.id.layoutTitle));
                break;
            default:
                break;
        }
    }

    @Override
    public void onSpinnerItemClick(int position, final Wallet.DataBean.WalletsBean content) {
        // 刷新数据
        mAdapter.clearData();
        // The list is cleared and a loading overlay shown; the presenter's callback closes it
        // whether the request succeeds or fails.
        showLoading(mDataBinding.layoutBase);
        // Stored for refresh and load-more, which have no coin of their own.
        mSelectCoin = content.getCoinCode();
        // A new coin always starts at page 1.
        mPresenter.requestChargeHistory(content.getCoinCode(), 1);
        //设置标题
        updateUI(new Runnable() {
            @Override
            public void run() {
                ((TextView) findViewById(R.id.textSpinnerTitle)).setText(content.getContent());
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Asks for the page after the last one loaded. The presenter records that page when it
        // loads.
        mPresenter.requestChargeHistory(mSelectCoin, mPresenter.getCurrentPage() + 1);
    }

    @Override
    public void onRefresh() {
        mAdapter.clearData();
        // Load-more stays off until the page-1 response re-enables it from the total page count,
        // so a load-more cannot run against the cleared list.
        setLoadMoreEnable(false);
        mPresenter.requestChargeHistory(mSelectCoin, 1);
    }
}
