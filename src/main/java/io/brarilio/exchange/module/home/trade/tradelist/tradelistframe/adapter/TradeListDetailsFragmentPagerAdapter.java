/*
 * Supplies the three trade-list pages to the frame's view pager in the order all, buy, sell, each
 * built once in the constructor with a tradeType argument of -1, 0 or 1. It implements the frame
 * view contract so the frame can push list updates through it: onUpdateTradeList hands the same
 * list to every page and checkEnableCancelBtn asks each page to recheck the cancel button, while
 * the remaining contract methods do nothing.
 */
package io.brarilio.exchange.module.home.trade.tradelist.tradelistframe.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.trade.tradelist.base.viewmodel.TradeList;
import io.brarilio.exchange.module.home.trade.tradelist.tradelistdetails.TradeListDetailsFragment;
import io.brarilio.exchange.module.home.trade.tradelist.tradelistframe.TradeListFrameContract;

import java.util.List;

public class TradeListDetailsFragmentPagerAdapter extends FragmentPagerAdapter implements TradeListFrameContract.View {

    private TradeListDetailsFragment buyTradeListDetailsFragment,
            sellTradeListDetailsFragment, allTradeListDetailsFragment;


    private TradeListDetailsFragment[] mFragments = new TradeListDetailsFragment[0];
    /**
     * Replaced in the constructor by localized titles in the same order as mFragments, so position
     * n gets the title of page n.
     */
    private String[] titles = new String[]{"","",""};

    public TradeListDetailsFragmentPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        titles = new String[]{
                context.getString(R.string.trade_list_all_title),
                context.getString(R.string.trade_list_buy_title),
                context.getString(R.string.trade_list_sell_title)};

        allTradeListDetailsFragment = new TradeListDetailsFragment();
        Bundle bundleAll = new Bundle();
        // The type goes in the arguments bundle, which the framework restores when it recreates
        // the fragment.
        bundleAll.putInt("tradeType",-1);
        allTradeListDetailsFragment.setArguments(bundleAll);
        buyTradeListDetailsFragment = new TradeListDetailsFragment();
        Bundle bundleBuy = new Bundle();
        bundleBuy.putInt("tradeType",0);
        buyTradeListDetailsFragment.setArguments(bundleBuy);
        sellTradeListDetailsFragment = new TradeListDetailsFragment();
        Bundle bundleSell = new Bundle();
        bundleSell.putInt("tradeType",1);
        sellTradeListDetailsFragment.setArguments(bundleSell);
        mFragments = new TradeListDetailsFragment[]{allTradeListDetailsFragment, buyTradeListDetailsFragment, sellTradeListDetailsFragment};
    }

    @Override
    public Fragment getItem(int position) {

        // Returns the same instance each time rather than a new one, which lets the frame fetch
        // the visible page with getItem and read its trade ids.
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public void setPresenter(TradeListFrameContract.Presenter presenter) {

    }

    @Override
    public void onUpdateTradeList(List<TradeList.DataBean> tradeList) {
        if (mFragments != null) {
            for (TradeListDetailsFragment tradeListDetailsFragment : mFragments) {
                // Every page receives the same list object.
                tradeListDetailsFragment.onUpdateTradeList(tradeList);
            }
        }
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void closeLoadingDialog() {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void enableCancelBtn(boolean isEnable) {

    }

    public void checkEnableCancelBtn() {
        for (int index = 0, length = mFragments.length; index < length; index++) {
            Fragment fragment = mFragments[index];
            if (fragment instanceof TradeListDetailsFragment) {
                ((TradeListDetailsFragment) fragment).checkEnableCancelBtn();
            }
        }
    }

    @Override
    public void postDelay(Runnable action, long delayMillis) {

    }
}
