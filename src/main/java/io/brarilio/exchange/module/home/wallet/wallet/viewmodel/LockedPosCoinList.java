/*
 * Keeps the codes of the coins that can be locked under data.coinCode, with the same nesting as
 * LockedPosCoinListHR; both data and the list stay null until set.
 */
package io.brarilio.exchange.module.home.wallet.wallet.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

/**
 * View model of the coins that can be locked.
 */
public class LockedPosCoinList extends BaseViewModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<String> coinCode;

        public List<String> getCoinCode() {
            return coinCode;
        }

        public void setCoinCode(List<String> coinCode) {
            this.coinCode = coinCode;
        }
    }
}
