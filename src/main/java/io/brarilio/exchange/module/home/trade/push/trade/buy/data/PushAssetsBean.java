/*
 * Holds the parsed reply of the pushAssets request: a list of per-coin entries, each with three
 * double amounts and the two names fshortname and fcoinName. PushAssetsBeanConverter copies each
 * entry field by field into PushAssets.DataBean, so a field added here must also be added there
 * and in the converter.
 */
package io.brarilio.exchange.module.home.trade.push.trade.buy.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

import java.util.List;

public class PushAssetsBean extends BaseHttpResult {

    /**
     * Stays null if the reply has no list; the converter then passes null through to the view
     * model.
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
