/*
 * Stores the coin selection unpacked from a Bundle in initData and returns it from plain getters.
 * initData must run first; otherwise the numbers read as zero and the name and list read as null.
 */
package io.brarilio.exchange.module.home.wallet.base;

import android.os.Bundle;

import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;

import java.util.ArrayList;

public abstract class BaseWalletPresenterImpl implements BaseWalletPresenter {

    private int mCoinId;
    private String mCoinName;
    private double mCoinTotalUsable;
    private int mIndex;
    private ArrayList<Wallet.DataBean.WalletsBean> mCoins;

    @Override
    public void initData(Bundle bundle) {
        // A null bundle leaves earlier values in place; missing keys fall back to Bundle's
        // defaults, which are 0 for numbers and null for objects.
        if (bundle != null) {
            mCoinId = bundle.getInt("coinId");
            mCoinName = bundle.getString("name");
            // The key "total" supplies the value that getCoinUsable returns.
            mCoinTotalUsable = bundle.getDouble("total");
            mIndex = bundle.getInt("index");
            mCoins = bundle.getParcelableArrayList("coins");
        }
    }

    @Override
    public int getCoinId() {
        return mCoinId;
    }

    @Override
    public String getCoinName() {
        return mCoinName;
    }

    @Override
    public double getCoinUsable() {
        return mCoinTotalUsable;
    }

    @Override
    public int getIndex() {
        return mIndex;
    }

    @Override
    public ArrayList<Wallet.DataBean.WalletsBean> getCoins() {
        return mCoins;
    }
}
