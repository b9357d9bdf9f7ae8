/*
 * Holder for one spinner entry: getContent and getCoinCode return what their setters stored, while
 * geticon always returns null and seticon keeps nothing, so entries carry no icon.
 */
package io.brarilio.exchange.module.home.wallet.coin.extracthis.viewmodel;

import io.brarilio.exchange.widget.spinner.SpinnerData;

/**
 * spinner 对象
 */

public class CoinSpinnerData  implements SpinnerData {

    private String mContent;
    private String mCoinCode;
    private String fshortname;

    public void setFshortname(String fshortname) {
        this.fshortname = fshortname;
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
    public void setCoinCode(String mCoinCode) {
        this.mCoinCode = mCoinCode;
    }

    @Override
    public String geticon() {
        return null;
    }

    @Override
    public void seticon(String icon) {

    }
}
