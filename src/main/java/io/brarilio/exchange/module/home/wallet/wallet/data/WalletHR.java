/*
 * Holds the parsed reply of the wallet request: the inherited BaseHttpResult fields, a DataBean
 * with an overall totals figure, and a list of per-coin UserCapitalBean rows. WalletDataSource is
 * typed on this class, and WalletRepositoryImpl passes each reply through WalletConverter before
 * its listener sees it. Every class here is a plain holder with getters and setters and no checks.
 */
package io.brarilio.exchange.module.home.wallet.wallet.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

import java.util.List;

public class WalletHR extends BaseHttpResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Set independently of userCapital; nothing here adds up the rows, so it matches their sum
         * only if the sender made it so.
         */
        private double totals;
        /**
         * Null until setUserCapital runs; the getter returns the same list reference that was set,
         * so changes made through either side are shared.
         */
        private List<UserCapitalBean> userCapital;

        public double getTotals() {
            return totals;
        }

        public void setTotals(double totals) {
            this.totals = totals;
        }

        public List<UserCapitalBean> getUserCapital() {
            return userCapital;
        }

        public void setUserCapital(List<UserCapitalBean> userCapital) {
            this.userCapital = userCapital;
        }

        /**
         * One row per coin, with amounts and rates as double, flags as int and text fields as
         * String.
         */
        public static class UserCapitalBean {

            /**
             * Amounts are binary doubles, so values such as 0.1 are not exact and sums over
             * several rows may carry rounding error.
             */
            private double ffrozen;
            private String fcoinName;
            /**
             * hasmemo, isRecharge and isWithdraw are stored as int rather than boolean; this class
             * gives no meaning to any value, so tests on them belong to the code that reads them.
             */
            private int hasmemo;
            private int isRecharge;
            private int isWithdraw;
            private double total;
            private double rateCnyt;
            private double usdtCnyt;
            private String fshortname;
            private String coinlogo;
            public UserCapitalBean() {
            }

            public int getHasmemo() {
                return hasmemo;
            }

            public void setHasmemo(int hasmemo) {
                this.hasmemo = hasmemo;
            }

            public int getIsRecharge() {
                return isRecharge;
            }

            public void setIsRecharge(int isRecharge) {
                this.isRecharge = isRecharge;
            }

            public int getIsWithdraw() {
                return isWithdraw;
            }

            public void setIsWithdraw(int isWithdraw) {
                this.isWithdraw = isWithdraw;
            }

            public String getCoinlogo() {
                return coinlogo;
            }

            public void setCoinlogo(String coinlogo) {
                this.coinlogo = coinlogo;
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

            public double getRateCnyt() {
                return rateCnyt;
            }

            public void setRateCnyt(double rateCnyt) {
                this.rateCnyt = rateCnyt;
            }

            public double getTotal() {
                return total;
            }

            public void setTotal(double total) {
                this.total = total;
            }

            public double getUsdtCnyt() {
                return usdtCnyt;
            }

            public void setUsdtCnyt(double usdtCnyt) {
                this.usdtCnyt = usdtCnyt;
            }
        }
    }
}
