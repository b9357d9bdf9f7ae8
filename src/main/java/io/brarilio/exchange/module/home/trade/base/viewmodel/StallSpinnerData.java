/*
 * Spinner entry that pairs a display label with an integer stall count, used as an order-book
 * display choice. The coin code is set separately, the icon setter does nothing, and geticon
 * always returns null.
 */
package io.brarilio.exchange.module.home.trade.base.viewmodel;

import io.brarilio.exchange.widget.spinner.SpinnerData;

/**
 * 委托盘显示数据源.
 */
public class StallSpinnerData implements SpinnerData {

    private String mContent;
    /**
     * Stays 0 after the no-argument constructor until setStall is called.
     */
    private int stall;
    private String mCoinCode;

    public StallSpinnerData() {
    }

    public StallSpinnerData(String content, int stall) {
        mContent = content;
        this.stall = stall;
    }

    public int getStall() {
        return stall;
    }

    public void setStall(int stall) {
        this.stall = stall;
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
    public void setContent(String content) {
        mContent = content;
    }

    @Override
    public void setCoinCode(String coinCode) {
        mCoinCode = coinCode;
    }

    @Override
    public String geticon() {
        return null;
    }

    @Override
    public void seticon(String pic) {

    }

}
