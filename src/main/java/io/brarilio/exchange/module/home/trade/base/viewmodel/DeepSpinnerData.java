/*
 * Spinner entry that pairs a display label with a depth string, used as one choice in a list of
 * merge depths. The coin code is set separately, and the icon is not supported, so geticon always
 * reads null.
 */
package io.brarilio.exchange.module.home.trade.base.viewmodel;

import io.brarilio.exchange.widget.spinner.SpinnerData;

/**
 * 合并深度数据源.
 */
public class DeepSpinnerData implements SpinnerData {

    private String mContent;
    private String deep;
    private String mCoinCode;

    public DeepSpinnerData() {
    }

    public DeepSpinnerData(String content, String deep) {
        mContent = content;
        // The coin code stays null until setCoinCode is called.
        this.deep = deep;
    }

    public String getDeep() {
        return deep;
    }

    public void setDeep(String deep) {
        this.deep = deep;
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
