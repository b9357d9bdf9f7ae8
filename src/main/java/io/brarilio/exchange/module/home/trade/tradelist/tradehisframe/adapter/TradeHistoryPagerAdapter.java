/*
 * Builds three TradeHistoryDetailsFragment pages for one exchange code and serves them to a
 * ViewPager by index. Each page gets a Bundle holding an int "type" and the exchange code. Page
 * titles come from string resources in the same order. getTitles wraps those titles as tab
 * entities, so a tab layout and the pager line up by position. reload passes a new exchange code
 * to each of the three pages.
 */
package io.brarilio.exchange.module.home.trade.tradelist.tradehisframe.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.flyco.tablayout.listener.CustomTabEntity;

import io.brarilio.exchange.R;
import io.brarilio.exchange.module.common.tab.CommonTabData;
import io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails.TradeHistoryDetailsFragment;

import java.util.ArrayList;

public class TradeHistoryPagerAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private String mExchangeCode;
    private TradeHistoryDetailsFragment allTradeHistoryDetailsFragment;
    private TradeHistoryDetailsFragment buyTradeHistoryDetailsFragment;
    private TradeHistoryDetailsFragment sellTradeHistoryDetailsFragment;

    /**
     * Array order fixes the page index (0 all, 1 buy, 2 sell), and mTitles must keep the same
     * order and length because getPageTitle indexes it with the same position.
     */
    private TradeHistoryDetailsFragment[] mFragments;
    private String[] mTitles;

    /**
     * All three fragments are created here, once per adapter, so getItem never builds a page
     * lazily.
     */
    public TradeHistoryPagerAdapter(Context context, FragmentManager fm , String exchangeCode) {
        super(fm);
        this.mContext = context;
        this.mExchangeCode = exchangeCode;

        Bundle bundleAll = new Bundle();
        // The "type" value tells the pages apart: -1 for the all page, 0 for the buy page and 1
        // for the sell page.
        bundleAll.putInt("type",-1);
        bundleAll.putString("exchangeCode",exchangeCode);
        allTradeHistoryDetailsFragment = new TradeHistoryDetailsFragment();
        allTradeHistoryDetailsFragment.setArguments(bundleAll);

        Bundle bundleToSale = new Bundle();
        bundleToSale.putInt("type",0);
        bundleToSale.putString("exchangeCode",exchangeCode);
        buyTradeHistoryDetailsFragment = new TradeHistoryDetailsFragment();
        buyTradeHistoryDetailsFragment.setArguments(bundleToSale);

        Bundle bundleToBuy = new Bundle();
        bundleToBuy.putInt("type",1);
        bundleToBuy.putString("exchangeCode",exchangeCode);
        sellTradeHistoryDetailsFragment = new TradeHistoryDetailsFragment();
        sellTradeHistoryDetailsFragment.setArguments(bundleToBuy);

        mFragments = new TradeHistoryDetailsFragment[]{allTradeHistoryDetailsFragment,buyTradeHistoryDetailsFragment,sellTradeHistoryDetailsFragment};

        mTitles = new String[]{mContext.getString(R.string.trade_list_all_title),
        mContext.getString(R.string.trade_list_buy_title),
        mContext.getString(R.string.trade_list_sell_title)};
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt instance for the position; a position outside 0..2 throws
        // ArrayIndexOutOfBoundsException.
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

    public ArrayList<CustomTabEntity> getTitles(){
        // A new list is built on each call, one CommonTabData per title, in page order.
        ArrayList<CustomTabEntity> entities=new ArrayList<>();
        for (String title : mTitles) {
            entities.add(new CommonTabData(title));
        }
        return entities;
    }

    /**
     * 通知全部fragment刷新
     * @param exExchangeCode
     */
    public void reload(String exExchangeCode){
        // Each page is reloaded in array order with the code passed in here, not with
        // mExchangeCode.
        for (TradeHistoryDetailsFragment mFragment : mFragments) {
            mFragment.reload(exExchangeCode);
        }
    }
}
