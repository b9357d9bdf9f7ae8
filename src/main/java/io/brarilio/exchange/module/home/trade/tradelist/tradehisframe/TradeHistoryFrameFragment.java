/*
 * Trade-history screen: a tabbed ViewPager of pages for one exchange code, with a coin spinner in
 * the title for switching codes. onBind creates the presenter, copies "exchangeCode" from the
 * arguments into it, and then builds the pager adapter from that code, so this order must be kept.
 * Tab layout and pager keep each other in step through onTabSelect and onPageSelected. Picking a
 * spinner coin stores its code in the presenter and reloads the adapter; the coin list comes from
 * CoinsLocalData or onUpdateHomeMarket.
 */
package io.brarilio.exchange.module.home.trade.tradelist.tradehisframe;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentTradeHistoryFrameBinding;
import io.brarilio.exchange.module.home.home.frame.viewmodel.CoinsLocalData;
import io.brarilio.exchange.module.home.home.frame.viewmodel.HomeMarket;
import io.brarilio.exchange.module.home.trade.frame.viewmodel.CoinSpinnerData;
import io.brarilio.exchange.module.home.trade.tradelist.base.viewmodel.TradeList;
import io.brarilio.exchange.module.home.trade.tradelist.tradehisframe.adapter.TradeHistoryPagerAdapter;
import io.brarilio.exchange.widget.spinner.SpinnerWindow;

import java.util.ArrayList;
import java.util.List;

public class TradeHistoryFrameFragment extends BaseVDBFragment<FragmentTradeHistoryFrameBinding> implements TradeHistoryContract.View, View.OnClickListener, OnTabSelectListener, ViewPager.OnPageChangeListener, SpinnerWindow.OnSpinnerItemClickListener<CoinSpinnerData> {
    /**
     * ViewPager keeps this many pages on each side of the current one alive rather than recreating
     * them.
     */
    private static final int PAGER_OFF_SCREEN_LIMIT = 3;
    private SpinnerWindow<CoinSpinnerData> mWindow;
    private TradeHistoryContract.Presenter mPresenter;
    private TradeHistoryPagerAdapter mAdapter;

    @Override
    protected void onBind(FragmentTradeHistoryFrameBinding dataBinding) {
        // The presenter must exist before initData, which writes the exchange code into it.
        mPresenter = new TradeHistoryPresenter(getContext(), this);

        initData();
        initToolbar(dataBinding.toolbar, true);

        // The adapter receives the code only at construction; later switches go through reload.
        mAdapter = new TradeHistoryPagerAdapter(getContext(), getChildFragmentManager(), mPresenter.getExchangeCode());
        dataBinding.viewPager.setOffscreenPageLimit(PAGER_OFF_SCREEN_LIMIT);
        dataBinding.viewPager.setAdapter(mAdapter);
        dataBinding.tabLayout.setTabData(mAdapter.getTitles());
        dataBinding.tabLayout.setOnTabSelectListener(this);

        dataBinding.viewPager.addOnPageChangeListener(this);
        mWindow = new SpinnerWindow<>(getContext());
        mWindow.setOnSpinnerItemClickListener(this);
        mDataBinding.layoutTitle.setOnClickListener(this);


        // Tab的颜色设置
        dataBinding.tabLayout.setTextSelectColor(Color.parseColor("#1E90FF"));
        dataBinding.tabLayout.setTextUnselectColor(Color.GRAY);
        dataBinding.tabLayout.setIndicatorColor(Color.parseColor("#1E90FF"));

        // Fills the spinner from already cached coins so it appears without waiting for an update;
        // a null or empty cache leaves the layout's default title state.
        if (CoinsLocalData.getInstance().getCoins() != null && CoinsLocalData.getInstance().getCoins().size() > 0) {
            onUpdateHomeMarket(CoinsLocalData.getInstance().getCoins());
        }

    }

    @Override
    public void onUpdateHomeMarket(final List<HomeMarket.DataBean> coins) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                // Null coins hide the selector and show the plain title instead.
                if (coins != null) {
                    mDataBinding.layoutSelect.setVisibility(View.VISIBLE);
                    mDataBinding.textTitle.setVisibility(View.GONE);
                    mWindow.setData(convertSpinnerData(coins));
                    // getSelected returns 0 when the current code is not in the cache, so the
                    // first coin is highlighted by default.
                    mWindow.setSelect(mPresenter.getSelected());
                } else {
                    mDataBinding.layoutSelect.setVisibility(View.GONE);
                    mDataBinding.textTitle.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private List<CoinSpinnerData> convertSpinnerData(List<HomeMarket.DataBean> coins) {
        if (coins == null)
            return null;

        List<CoinSpinnerData> list = new ArrayList<>();
        for (HomeMarket.DataBean bean : coins) {
            list.add(new CoinSpinnerData(bean));
        }
        return list;
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String exchangeCode = bundle.getString("exchangeCode");
            mPresenter.setExchangeCode(exchangeCode);
        }
    }

    @Override
    public void setPresenter(TradeHistoryContract.Presenter presenter) {
        // Replaces the presenter created in onBind; clicks and spinner picks then use this one.
        mPresenter = presenter;
    }

    @Override
    public void showLoadingDialog() {
        showLoading(mDataBinding.layoutBase);
    }

    @Override
    public void closeLoadingDialog() {
        dismissLoading();
    }

    @Override
    public void onPageSelected(int position) {
        // Paging and tab taps mirror each other so the tab indicator and visible page never
        // disagree.
        mDataBinding.tabLayout.setCurrentTab(position);
    }

    @Override
    public void onTabSelect(int position) {
        mDataBinding.viewPager.setCurrentItem(position);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layoutTitle) {
            mWindow.show(mDataBinding.layoutTitle);
        }
    }

    @Override
    public void onSpinnerItemClick(int position, CoinSpinnerData content) {
        // The presenter code is updated before the reload, so both hold the same code; the title
        // shows the coin's content in upper case.
        mPresenter.setExchangeCode(content.getCoin().getExchangeCode());
        mDataBinding.textSelector.setText(content.getContent().toUpperCase());
        mDataBinding.textSelector.setVisibility(View.VISIBLE);

        mAdapter.reload(content.getCoin().getExchangeCode());
    }

    @Override
    public void onTabReselect(int position) {

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_trade_history_frame;
    }

    /**
     * Trade-list updates are ignored by this frame.
     */
    @Override
    public void onUpdateTradeList(List<TradeList.DataBean> data) {

    }

}
