/*
 * Holds an ordered list of coin code strings that can cross Android Parcel boundaries.
 * createCoinCodeByWallet builds one from wallet entries by taking each entry's coin code in list
 * order.
 */
package io.brarilio.exchange.module.home.wallet.wallet.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet.DataBean.WalletsBean;

import java.util.ArrayList;
import java.util.List;

public class CoinCodeList implements Parcelable {
    private List<String> mCoinCodes;

    public CoinCodeList() {
        mCoinCodes = new ArrayList<String>();
    }

    public List<String> getCoinCode() {
        return mCoinCodes;
    }

    /**
     * Stores the given list itself, so later addCoinCode calls append to the caller's list.
     */
    public void setCoinCode(List<String> coinCode) {
        mCoinCodes = coinCode;
    }

    public void addCoinCode(String coinCode) {
        mCoinCodes.add(coinCode);
    }

    /**
     * Must stay paired with writeToParcel, which writes this one string list and nothing else.
     */
    protected CoinCodeList(Parcel in) {
        mCoinCodes = in.createStringArrayList();
    }

    public static final Creator<CoinCodeList> CREATOR = new Creator<CoinCodeList>() {
        @Override
        public CoinCodeList createFromParcel(Parcel in) {
            return new CoinCodeList(in);
        }

        @Override
        public CoinCodeList[] newArray(int size) {
            return new CoinCodeList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(mCoinCodes);
    }

    /**
     * Returns null for null input and an empty list for an empty one; otherwise one code per
     * wallet, e.g. wallets with codes BTC and ETH give [BTC, ETH], and a null code stays a null
     * entry.
     */
    public static CoinCodeList createCoinCodeByWallet(List<WalletsBean> walletsBeans) {
        if (walletsBeans == null) {
            return null;
        }

        CoinCodeList codeList = new CoinCodeList();
        for (WalletsBean walletsBean : walletsBeans) {
            codeList.addCoinCode(walletsBean.getCoinCode());
        }

        return codeList;
    }
}
