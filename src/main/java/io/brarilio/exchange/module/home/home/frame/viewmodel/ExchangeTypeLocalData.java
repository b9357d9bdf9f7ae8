/*
 * Keeps the current list of trading-pair beans in a lazily created singleton and finds a pair, or
 * its depth list, by exchange code with a linear scan.
 */
package io.brarilio.exchange.module.home.home.frame.viewmodel;

import android.text.TextUtils;

import java.util.List;

public class ExchangeTypeLocalData {

    private static ExchangeTypeLocalData instance;

    public static ExchangeTypeLocalData getInstance() {
        if (instance == null) {
            instance = new ExchangeTypeLocalData();
        }
        return instance;
    }

    private List<ExchangeTypeList.ExchangeTypeBean> data;

    public List<ExchangeTypeList.ExchangeTypeBean> getData() {
        return data;
    }

    public void setData(List<ExchangeTypeList.ExchangeTypeBean> data) {
        this.data = data;
    }

    /**
     * Returns the first bean whose code equals the argument, or null for an empty code, no data or
     * no match; each stored bean must have a non-null exchange code because the scan calls equals
     * on it.
     */
    public ExchangeTypeList.ExchangeTypeBean getExchangePair(String exchangeCode) {
        ExchangeTypeList.ExchangeTypeBean pair = null;
        if (TextUtils.isEmpty(exchangeCode)) {
            return pair;
        }

        if (data != null) {
            for (ExchangeTypeList.ExchangeTypeBean bean : data) {
                if (bean.getExchangeCode().equals(exchangeCode)) {
                    pair = bean;
                    break;
                }
            }
        }

        return pair;
    }

    public List<String> getExchangePairDepth(String exchangeCode) {
        ExchangeTypeList.ExchangeTypeBean pair = getExchangePair(exchangeCode);
        List<String> depths = null;
        if (pair != null) {
            depths = pair.getFullDepth();
        }

        return depths;
    }

    /**
     * Empties the stored list in place, so the list passed to setData is emptied for every other
     * holder too, while data itself stays non-null.
     */
    public void clear() {
        if (data != null) {
            data.clear();
        }
    }
}
