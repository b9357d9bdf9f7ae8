/*
 * Hosts a three-tab pager of trade-list pages (all, buy, sell) for one exchange, with a cancel-all
 * button and a login prompt. onBind creates the presenter and pager adapter and registers for
 * login and logout, which switch between the logged-in and not-logged-in layouts. Lists delivered
 * by the presenter go to the adapter, which passes them to every page, and the cancel-all button
 * sends the visible page's ids to the presenter. setCoinInfo supplies the exchange code that every
 * request here passes along.
 */
package io.brarilio.exchange.module.home.trade.tradelist.tradelistframe;

import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseVDBFragment;
import io.brarilio.exchange.databinding.FragmentTradeListBinding;
import io.brarilio.exchange.module.home.trade.base.BaseTradeCoinOperation;
import io.brarilio.exchange.module.home.trade.tradelist.base.viewmodel.TradeList;
import io.brarilio.exchange.module.home.trade.tradelist.tradelistdetails.TradeListDetailsFragment;
import io.brarilio.exchange.module.home.trade.tradelist.tradelistframe.adapter.TradeListDetailsFragmentPagerAdapter;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;
import io.brarilio.exchange.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TradeListFrameFragment extends BaseVDBFragment<FragmentTradeListBinding> implements TradeListFrameContract.View,
        BaseTradeCoinOperation, View.OnClickListener {

    private TradeListFrameContract.Presenter mPresenter;
    private TradeListDetailsFragmentPagerAdapter mAdapter;
    private String mExchangeCode = "";
    private String mTargetName = "";
    private String mUnitName = "";
    /**
     * Equals the adapter's page count, so all three tab fragments stay alive and keep receiving
     * list updates while off screen.
     */
    private static final int PAGER_OFF_SCREEN = 3;

    @Override
    protected void onBind(FragmentTradeListBinding mBinding) {

        mPresenter = new TradeListFramePresenter(getContext(), this);
        mAdapter = new TradeListDetailsFragmentPagerAdapter(getContext(), getChildFragmentManager());

        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.setOffscreenPageLimit(PAGER_OFF_SCREEN);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

        mBinding.btnCancelAllTrade.setOnClickListener(this);
        mBinding.btnLogin.setOnClickListener(this);

        // Registering for both events keeps the layout and the lists in step with the session;
        // onLogin and onLogout below are the callbacks.
        User.getInstance().registerLogoutListener(this);
        User.getInstance().registerLoginListener(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_trade_list;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // When not logged in, the method returns before checkEnableCancelBtn, so the button is
            // only rechecked for logged-in users or when the page is being hidden.
            if (!mPresenter.isLogin()) {
                return;
            }
            // Status 0 matches the presenter's mStatus, which it never changes, so this load and
            // the presenter's own refreshes ask for the same list.
            mPresenter.requestTradeList(mExchangeCode, 0, 1);
        }
        checkEnableCancelBtn();
    }

    private void checkEnableCancelBtn() {
        if (mAdapter != null) {
            mAdapter.checkEnableCancelBtn();
        }
    }

    @Override
    public void setPresenter(TradeListFrameContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onUpdateTradeList(List<TradeList.DataBean> tradeList) {
        // A null list is ignored, but an empty one still reaches the adapter, which is how
        // onLogout clears every tab.
        if (tradeList == null) {
            return;
        }
        mAdapter.onUpdateTradeList(tradeList);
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
    public void onMessage(String message) {
        toast(message);
    }

    @Override
    public void setCoinInfo(String exchangeCode, String targetName, String unitName) {
        this.mExchangeCode = exchangeCode;
        this.mTargetName = targetName;
        this.mUnitName = unitName;
        // Forwarded so that reloads the presenter starts from bus events use the same exchange as
        // this fragment.
        mPresenter.setExchangeCode(exchangeCode);
    }

    @Override
    public void onClick(android.view.View v) {

        switch (v.getId()) {
            case R.id.btnCancelAllTrade:
                // cancel every order listed on the currently selected page
                int currentItem = mDataBinding.viewPager.getCurrentItem();
                try {
                    showLoading(mDataBinding.layoutBase);
                    // getItem returns the adapter's prebuilt page instances, so this is the page
                    // on screen; a failed cast or id lookup is only logged.
                    TradeListDetailsFragment fragment = (TradeListDetailsFragment) mAdapter.getItem(currentItem);
                    // The presenter closes the loading dialog itself when the user is logged out
                    // or the id string is empty.
                    mPresenter.requestCancelAllTrade(mExchangeCode, fragment.getAllTradeIds());
                } catch (Exception e) {
                    LogUtils.exception(e);
                }

                break;
            case R.id.btnLogin:
                ExEventBus.getDefault().startActivity(getContext(), "brarilio://user:8888/login");
                break;
        }
    }

    @Override
    public void onLogin(boolean isLoginSuc) {
        super.onLogin(isLoginSuc);
        changeLoginState(isLoginSuc);
        if (isLoginSuc) {
            if (mPresenter != null) {
                // Reloads with the same arguments as setUserVisibleHint once a login succeeds.
                mPresenter.requestTradeList(mExchangeCode,0, 1);
            }
        }
    }

    @Override
    public void onLogout() {
        // Reads the session state again instead of assuming false, then pushes an empty list so no
        // tab keeps the previous user's orders.
        changeLoginState(User.getInstance().isLogin());
        onUpdateTradeList(new ArrayList<TradeList.DataBean>());
    }

    private void changeLoginState(final boolean isLogin) {
        // Both layouts are toggled together, so exactly one of the not-logged-in and logged-in
        // areas is visible.
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.layoutNoLogin.setVisibility(isLogin ? View.GONE : View.VISIBLE);
                mDataBinding.layoutLogined.setVisibility(isLogin ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void enableCancelBtn(final boolean isEnable) {
        updateUI(new Runnable() {
            @Override
            public void run() {
                mDataBinding.btnCancelAllTrade.setEnabled(isEnable);
            }
        });
    }

    @Override
    public void postDelay(Runnable action, long delayMillis) {
        updateUI(action, delayMillis);
    }
}
