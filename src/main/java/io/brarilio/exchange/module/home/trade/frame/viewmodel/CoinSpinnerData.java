/*
 * Wraps one market entry as a spinner item: the constructor derives the display text and icon from
 * the entry, and the SpinnerData accessors read or replace them afterward.
 */
package io.brarilio.exchange.module.home.trade.frame.viewmodel;

import io.brarilio.exchange.module.home.home.frame.viewmodel.HomeMarket;
import io.brarilio.exchange.widget.spinner.SpinnerData;

public class CoinSpinnerData implements SpinnerData {
    private String mContent = "";
    private HomeMarket.DataBean mCoin;
    /**
     * Starts empty and is filled only through setCoinCode; the constructor never sets it.
     */
    private String mCoinCode = "";
    private String icon = "";

    /**
     * With a null coin, content and icon stay empty strings; otherwise an exchange code such as
     * btc_usdt becomes BTC/USDT.
     */
    public CoinSpinnerData(HomeMarket.DataBean coin) {
        mCoin = coin;
        if (coin != null) {
            mContent = coin.getExchangeCode().toUpperCase().replace("_", "/");
            icon = coin.getLeftCoinLogo();
        }
    }
    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
    public HomeMarket.DataBean getCoin() {
        return mCoin;
    }

    /**
     * Replaces only the coin reference; content and icon keep what the constructor derived.
     */
    public void setCoin(HomeMarket.DataBean coin) {
        mCoin = coin;
    }

    @Override
    public String getContent() {
        return mContent;
    }

    @Override
    public String getCoinCode() {
        return mCoinCode;
    }

    @Override
    public String geticon() {
        return icon;
    }


    @Override
    public void seticon(String icon) {

    }

    @Override
    public void setContent(String content) {
        mContent = content;
    }

    @Override
    public void setCoinCode(String CoinCode) {
        mCoinCode = CoinCode;
    }

    @Override
    public String toString() {
        return "CoinSpinnerData{" +
                "mContent='" + mContent + '\'' +
                ", mCoin=" + mCoin +
                ", mCoinCode='" + mCoinCode + '\'' +
                ", icon='" + icon + '\'' +
                '}';
    }


}
