/*
 * Supplies three fixed pages (buy, sell and the current trade list) to a ViewPager and also serves
 * as the trade-frame view. Market data, messages and default stall/depth resets are forwarded to
 * every page that implements BaseTradeContract.View. updateCoin passes the split pair code to
 * pages that implement BaseTradeCoinOperation. The loading, pair-change and postDelay callbacks
 * have empty bodies here, so anything sent to them is dropped. Tab titles follow the page order
 * and are also offered as CustomTabEntity items for a tab layout.
 */
package io.brarilio.exchange.module.home.trade.frame.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.flyco.tablayout.listener.CustomTabEntity;

import io.brarilio.exchange.R;
import io.brarilio.exchange.module.common.tab.CommonTabData;
import io.brarilio.exchange.module.home.home.frame.viewmodel.HomeMarket;
import io.brarilio.exchange.module.home.trade.base.BaseTradeCoinOperation;
import io.brarilio.exchange.module.home.trade.base.BaseTradeContract;
import io.brarilio.exchange.module.home.trade.buy.BuyTradeFragment;
import io.brarilio.exchange.module.home.trade.frame.TradeFrameContract;
import io.brarilio.exchange.module.home.trade.frame.viewmodel.TradeMarket;
import io.brarilio.exchange.module.home.trade.sell.SellTradeFragment;
import io.brarilio.exchange.module.home.trade.tradelist.tradelistframe.TradeListFrameFragment;
import io.brarilio.exchange.util.LogUtils;

import java.util.ArrayList;

public class TradeFramePagerAdapter extends FragmentPagerAdapter implements TradeFrameContract.View {

    private BuyTradeFragment buyTradeFragment;
    private SellTradeFragment sellTradeFragment;
    private TradeListFrameFragment tradeListFragment;

    /**
     * Replaced in the constructor; getItem indexes it directly, so positions outside 0 to 2 throw.
     */
    private Fragment[] mFragments = new Fragment[0];
    private String[] mTitles;
    private Context mContext;

    public TradeFramePagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
        // Each trade fragment is told its side: false for buy, true for sell.
        buyTradeFragment = new BuyTradeFragment();
        buyTradeFragment.setIsSell(false);
        sellTradeFragment = new SellTradeFragment();
        sellTradeFragment.setIsSell(true);
        tradeListFragment = new TradeListFrameFragment();


        mFragments = new Fragment[]{
                buyTradeFragment,
                sellTradeFragment,
                tradeListFragment,
        };

        // Kept in the same order as mFragments, because getPageTitle and getItem use the same
        // position.
        mTitles = new String[]{
                mContext.getString(R.string.trade_buy_title),
                mContext.getString(R.string.trade_sell_title),
                mContext.getString(R.string.trade_current_title),
        };
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    /**
     * A null bean does nothing. The code is stripped of spaces and split on "_", so "BTC_USDT"
     * gives "BTC" and "USDT". A code with no underscore, or a null code, throws inside the try;
     * the error is logged, that page is skipped and the loop moves on.
     */
    public void updateCoin(HomeMarket.DataBean dataBean) {
        for (Fragment fragment :
                mFragments) {
            if (fragment instanceof BaseTradeCoinOperation) {
                if (dataBean != null) {
                    try {
                        String[] coinCodes = dataBean.getExchangeCode().replace(" ", "").split("_");
                        String leftCoinCode = coinCodes[0];
                        String rightCoinCode = coinCodes[1];
                        ((BaseTradeCoinOperation) fragment).setCoinInfo(dataBean.getExchangeCode(), leftCoinCode, rightCoinCode);
                    } catch (Exception e) {
                        LogUtils.exception(e);
                    }
                }
            }
        }
    }

    @Override
    public void setPresenter(TradeFrameContract.Presenter presenter) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Every page that implements BaseTradeContract.View gets the message.
     */
    @Override
    public void onMessage(String msg) {
        for (Fragment fragment :
                mFragments) {
            if (fragment instanceof BaseTradeContract.View) {
                ((BaseTradeContract.View) fragment).onMessage(msg);
            }
        }
    }

    @Override
    public void onExchangePairChange(String code) {

    }

    @Override
    public void setTradeMarket(TradeMarket.DataBean result) {
        for (Fragment fragment :
                mFragments) {
            if (fragment instanceof BaseTradeContract.View) {
                ((BaseTradeContract.View) fragment).setTradeMarket(result);
            }
        }
    }

    @Override
    public void onUseDefaultStallDepth() {
        for (Fragment fragment :
                mFragments) {
            if (fragment instanceof BaseTradeContract.View) {
                ((BaseTradeContract.View) fragment).onUseDefaultStallDepth();
            }
        }
    }

    @Override
    public void closeLoadingWindow() {

    }

    /**
     * The runnable is neither run nor stored here.
     */
    @Override
    public void postDelay(Runnable runnable, long delay) {

    }

    /**
     * Builds a new list on each call, one CommonTabData per title in page order.
     */
    public ArrayList<CustomTabEntity> getTitles() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (String title :
                mTitles) {
            tabEntities.add(new CommonTabData(title));
        }
        return tabEntities;
    }
}
