package io.brarilio.exchange.module.user.suggesthis.viewmodel;

import io.brarilio.exchange.widget.spinner.SpinnerData;

/**
 * One entry of the suggestion type spinner: the type sent with the suggestion and its label.
 */
public class SuggestSpinnerData implements SpinnerData {

    private int mType;
    private String mContent;
    private String mCoinCode;

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    @Override
    public String getContent() {
        return mContent;
    }

    @Override
    public void setContent(String content) {
        this.mContent = content;
    }

    @Override
    public String getCoinCode() {
        return mCoinCode;
    }

    @Override
    public void setCoinCode(String coinCode) {
        this.mCoinCode = coinCode;
    }

    /**
     * No icon is stored.
     */
    @Override
    public String geticon() {
        return null;
    }

    @Override
    public void seticon(String icon) {

    }
}
