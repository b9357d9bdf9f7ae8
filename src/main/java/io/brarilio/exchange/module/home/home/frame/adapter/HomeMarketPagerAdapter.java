/*
 * Pager adapter that keeps one HomeMarketFragment per tab title. updateHomeMarket receives a map
 * from tab name to market rows. The first call, made while no titles exist, builds the titles with
 * any legal-tender title placed first, then tells the listener and the pager. Every call stores
 * the map and pushes each entry to an existing fragment whose title matches. Fragments are created
 * lazily in getItem, are seeded from the stored map, and report their count back to update that
 * tab's badge.
 */
package io.brarilio.exchange.module.home.home.frame.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.widget.MsgView;
import com.github.talmetra.chart.Line;

import io.brarilio.exchange.module.common.tab.CommonTabData;
import io.brarilio.exchange.module.home.home.frame.viewmodel.HomeMarket;
import io.brarilio.exchange.module.home.home.market.HomeMarketFragment;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public class HomeMarketPagerAdapter extends FragmentPagerAdapter {

    /**
     * The order of titles fixes the page positions; fragment i always belongs to title i.
     */
    private List<String> mTitles;
    private List<HomeMarketFragment> mFragments;

    public List<HomeMarketFragment> getmFragments() {
        return mFragments;
    }

    private OnMarketUpdateListener onMarketUpdateListener;
    /**
     * Most recent data map, kept so that fragments created later can be filled at once.
     */
    private HashMap<String, List<HomeMarket.DataBean>> mMarketData;
    private SlidingTabLayout slidingTabLayout;

    public void setOnMarketUpdateListener(OnMarketUpdateListener onMarketUpdateListener) {
        this.onMarketUpdateListener = onMarketUpdateListener;
    }

    public HomeMarketPagerAdapter(FragmentManager fm, SlidingTabLayout slidingTabLayout) {
        super(fm);
        mTitles = new ArrayList<>();
        mFragments = new ArrayList<>();
        this.slidingTabLayout = slidingTabLayout;
    }

    @Override
    public Fragment getItem(int position) {
        // Fragments are appended while position is past the end of the cache, each built for its
        // own index, so indices match positions even when positions are requested with gaps.
        // For example, with two cached fragments, position 3 appends fragments at indices 2 and 3.
        while (mFragments.size() - 1 < position) {
            final int index = mFragments.size();
            final HomeMarketFragment fragment = new HomeMarketFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("POSITION", index);
            fragment.setArguments(bundle);
            fragment.setTabNumListener(new HomeMarketFragment.TabNumListener() {
                @Override
                public void onTabNumListener(int entry, int position,boolean isSellTab) {
                    // The badge is restyled on every callback; it shows the count only when entry
                    // is positive on the sell tab and is hidden otherwise.
                    MsgView msgView = slidingTabLayout.getMsgView(position);
                    msgView.setBackgroundColor(Color.parseColor("#3177EE"));
                    msgView.setStrokeWidth(0);
                    msgView.setCornerRadius(5);
                    if (entry > 0&&isSellTab) {
                        slidingTabLayout.showMsg(position, entry);
                    } else {
                        slidingTabLayout.hideMsg(position);
                    }
                }
            });
            mFragments.add(fragment);
            if (mMarketData != null) {
                // The title is looked up with its spaces removed, so "BTC Market" reads the entry
                // stored under "BTCMarket".
                fragment.onUpdateHomeMarket(mMarketData.get(mTitles.get(index).replace(" ", "")));
            }
        }
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from titles, not fragments, which are only created as getItem asks
        // for them.
        return mTitles.size();
    }

    public void updateHomeMarket(HashMap<String, List<HomeMarket.DataBean>> mData) {
        mMarketData = mData;
        // Titles are built only when the list is empty, so keys that appear in later maps never
        // become new tabs.
        boolean shouldUpdateTitle = mTitles.size() <= 0;

        // HashMap iteration order is unspecified, so the order of tabs other than legal tender
        // follows hash order.
        for (Map.Entry<String, List<HomeMarket.DataBean>> marketEntry : mData.entrySet()) {
            if (shouldUpdateTitle) {
                addTitle(marketEntry.getKey());
            }
            // On the first update no fragments exist yet and updateMarket finds none; the data
            // reaches them later through mMarketData in getItem.
            updateMarket(marketEntry.getKey(), marketEntry.getValue());
        }

        if (shouldUpdateTitle) {
            if (null != onMarketUpdateListener) {
                onMarketUpdateListener.onUpdateTitle(getDataTitles());
            }
            notifyDataSetChanged();
        }
    }

    public void updateTitles(List<String> titles) {
        if (null != titles) {
            // Replaces the list reference and ignores null; the pager is not notified and no
            // fragments are rebuilt.
            this.mTitles = titles;
        }
    }

    /**
     * Scans the entries and returns the value for a matching key, or a new empty list when the key
     * is absent.
     */
    public List<HomeMarket.DataBean> getKeys(String key, SortedMap<String, List<HomeMarket.DataBean>> data) {
        List<HomeMarket.DataBean> bean = new ArrayList<>();
        for (Map.Entry<String, List<HomeMarket.DataBean>> marketEntry : data.entrySet()) {
            if (key.equals(marketEntry.getKey())) {
                bean = marketEntry.getValue();
            }
        }
        return bean;
    }

    public void addTitle(String title) {
        if (null != mTitles) {
            // Legal-tender titles go to index 0, so if there are several, the one added last ends
            // up first.
            if (Utils.isCNYTWithCoinCode(title)) {
                //法币标题放在首位
                mTitles.add(0, title);
            } else {
                mTitles.add(title);
            }
        }
    }

    private void updateMarket(String tabName, List<HomeMarket.DataBean> data) {
        HomeMarketFragment fragment = getFragmentByTitle(tabName);
        if (null != fragment) {
            fragment.onUpdateHomeMarket(data);
        }
    }

    /**
     * Only the first fragment that has a view for the coin code gets the new chart line.
     */
    private void updateMarketLine(String coinCode, Line line) {
        for (int i = 0; i < mFragments.size(); i++) {
            HomeMarketFragment fragment = mFragments.get(i);
            if (fragment.getHomeMarketView(coinCode) != null) {
                fragment.onUpdateHomeMarketChart(coinCode, line);
                break;
            }
        }
    }

    private HomeMarketFragment getFragmentByTitle(String title) {
        for (int i = 0; i < mTitles.size(); i++) {
            // The stored title is compared with its spaces removed, and a match counts only once a
            // fragment exists at that index; otherwise null is returned.
            if (mTitles.get(i).replace(" ", "").equals(title)) {
                if (i < mFragments.size()) {
                    try {
                        return mFragments.get(i);
                    } catch (Exception e) {
                        LogUtils.exception(e);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The shown tab text drops all spaces and the substring "交易" from the stored title.
        return mTitles.get(position).replace(" ", "").replace("交易","");
    }


    /**
     * 获取当前所有的标题
     */
    public List<String> getTitles() {
        return mTitles;
    }


    /**
     * 获取标签列表
     */
    public ArrayList<CustomTabEntity> getDataTitles() {
        // One tab entity per title, in page order.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (String name : mTitles) {
            tabEntities.add(new CommonTabData(name));
        }
        return tabEntities;
    }


    public interface OnMarketUpdateListener {
        void onUpdateTitle(ArrayList<CustomTabEntity> mData);
    }
}
