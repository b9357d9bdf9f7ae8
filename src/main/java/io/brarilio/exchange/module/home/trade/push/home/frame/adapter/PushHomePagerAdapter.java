/*
 * Shows one PushClassifyFragment page for each supported coin of the current push coin. Each page
 * gets the push code as "leftCoin" and the coin's exchange code as "rightCoin". getCount and
 * getPageTitle read the coin list held in mICO. getItem builds each fragment and also records it
 * in mFragments, so later setData and setPushWallet calls can update pages that already exist.
 * setData must run before the pager asks for pages, because getItem reads mICO without a null
 * check.
 */
package io.brarilio.exchange.module.home.trade.push.home.frame.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import io.brarilio.exchange.module.home.trade.push.home.classify.PushClassifyFragment;
import io.brarilio.exchange.module.home.trade.push.home.frame.viewmodel.PushICOList;
import io.brarilio.exchange.module.home.trade.push.home.frame.viewmodel.PushWallet;
import io.brarilio.exchange.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 推送币币交易所适配器
 */
public class PushHomePagerAdapter extends FragmentPagerAdapter {

    /**
     * Holds every fragment getItem has created, in creation order; setData relies on this order to
     * pair fragments with coins.
     */
    private List<PushClassifyFragment> mFragments = new ArrayList<>();
    private PushICOList.Data.ICOList mICO;

    public PushHomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        Bundle p = new Bundle();
        p.putString("leftCoin", mICO.getPushCode());
        p.putString("rightCoin", mICO.getCoins().get(i).getExchangeCode());

        PushClassifyFragment item = new PushClassifyFragment();
        item.setArguments(p);
        mFragments.add(item);

        return item;
    }

    @Override
    public int getCount() {
        // No push coin or no coin list gives zero pages, so getItem and getPageTitle are not
        // reached.
        return mICO == null || mICO.getCoins() == null ? 0 : mICO.getCoins().size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any failure here, such as mICO being null after clear() or a position past the list, is
        // logged and the title falls back to an empty string.
        try {
            return mICO.getCoins().get(position).getExchangeName();
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        return "";
    }

    public void setData(PushICOList.Data.ICOList ico) {
        mICO = ico;

        int position = 0;
        // Fragments are matched to coins by creation order: the n-th created fragment receives
        // coin n. Pages past this push coin's coins are not shown, and keep their old coin.
        for (PushClassifyFragment item : mFragments) {
            if (position >= mICO.getCoins().size()) {
                break;
            }
            item.setCoin(mICO.getPushCode(), mICO.getCoins().get(position).getExchangeCode());
            position++;
        }
    }

    public void clear() {
        // Only the data is dropped; fragments stay in mFragments, and getCount now returns 0.
        mICO = null;
    }

    public void setPushWallet(PushWallet pushWallet) {
        // Hands the same wallet object to every fragment created so far; fragments created later
        // do not receive it from here.
        for (PushClassifyFragment item : mFragments) {
            item.setPushWallet(pushWallet);
        }
    }
}
