/*
 * View-model copy of the pushAssets reply, filled by PushAssetsBeanConverter: a list of per-coin
 * entries, each with three double amounts and two names. PushAssetsLocalData keeps one instance of
 * it and searches the entries by fshortname, returning the total of the first match.
 */
package io.brarilio.exchange.module.home.trade.push.trade.buy.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

public class PushAssets extends BaseViewModel {

    /**
     * This may be null when the reply carried no list, and it may contain null entries when the
     * reply did; readers must handle both cases.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }


    public static class DataBean {

        private double total;
        private double deposit;
        private double ffrozen;
        private String fshortname;
        private String fcoinName;

        public double getDeposit() {
            return deposit;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public String getFcoinName() {
            return fcoinName;
        }

        public void setFcoinName(String fcoinName) {
            this.fcoinName = fcoinName;
        }

        public double getFfrozen() {
            return ffrozen;
        }

        public void setFfrozen(double ffrozen) {
            this.ffrozen = ffrozen;
        }

        public String getFshortname() {
            return fshortname;
        }

        public void setFshortname(String fshortname) {
            this.fshortname = fshortname;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }
    }

}
