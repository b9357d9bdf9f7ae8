package io.brarilio.exchange.module.home.home.frame.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

/**
 * Header row data pairing a display name with an int code. This differs from the string coin codes
 * used in HomeMarket.DataBean.
 */
public class HomeMarketHeader extends BaseViewModel {

    private String coinName;
    private int iCoinCode;

    public HomeMarketHeader(String coinName, int iCoinCode) {
        this.coinName = coinName;
        this.iCoinCode = iCoinCode;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public int getICoinCode() {
        return iCoinCode;
    }

    public void setICoinCode(int iCoinCode) {
        this.iCoinCode = iCoinCode;
    }
}
