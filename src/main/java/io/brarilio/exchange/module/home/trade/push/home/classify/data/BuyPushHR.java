/*
 * Holds one parsed page of the buy-push listing: paging counters plus the open order rows, with
 * code and message from BaseHttpResult. Every field has a getter and setter and no default, so
 * missing numbers read 0 and missing text or lists read null. Amounts and rates are doubles and
 * the update time is a long.
 */
package io.brarilio.exchange.module.home.trade.push.home.classify.data;

import java.util.List;

import io.brarilio.exchange.common.http.BaseHttpResult;

/**
 * Response of the specificPushList request: one page of open buy-push orders.
 */
public class BuyPushHR extends BaseHttpResult {

    /**
     * Null when the reply has no data object, so check before reading the page.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The page counters come as the reply sends them and are not checked against each other.
         * For example, 7 rows with pageSize 10 is a page that is not full.
         */
        private int pageNo;
        private int pageSize;
        private int totalPages;
        /**
         * Null if the reply omits rows; check before iterating.
         */
        private List<RowsBean> rows;

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            /**
             * Identifies the order. The two currency codes name the pair's left and right coin.
             */
            private String pushCode;
            private String leftCurrencyCode;
            private String rightCurrencyCode;
            /**
             * Amounts are doubles and carry binary error: 1.0 - 0.9 gives 0.09999999999999998.
             * Round to a fixed number of places before showing or comparing them.
             */
            private double leftAmount;
            private double leftAmountDeal;
            private double lockAmount;
            private double rightAmount;
            private double rightCoinRate;
            /**
             * Held as a long, which a timestamp in epoch milliseconds needs, since such values
             * pass Integer.MAX_VALUE, 2147483647.
             */
            private long updateTime;

            public String getPushCode() {
                return pushCode;
            }

            public void setPushCode(String pushCode) {
                this.pushCode = pushCode;
            }

            public String getLeftCurrencyCode() {
                return leftCurrencyCode;
            }

            public void setLeftCurrencyCode(String leftCurrencyCode) {
                this.leftCurrencyCode = leftCurrencyCode;
            }

            public String getRightCurrencyCode() {
                return rightCurrencyCode;
            }

            public void setRightCurrencyCode(String rightCurrencyCode) {
                this.rightCurrencyCode = rightCurrencyCode;
            }

            public double getLeftAmount() {
                return leftAmount;
            }

            public void setLeftAmount(double leftAmount) {
                this.leftAmount = leftAmount;
            }

            public double getLeftAmountDeal() {
                return leftAmountDeal;
            }

            public void setLeftAmountDeal(double leftAmountDeal) {
                this.leftAmountDeal = leftAmountDeal;
            }

            public double getLockAmount() {
                return lockAmount;
            }

            public void setLockAmount(double lockAmount) {
                this.lockAmount = lockAmount;
            }

            public double getRightAmount() {
                return rightAmount;
            }

            public void setRightAmount(double rightAmount) {
                this.rightAmount = rightAmount;
            }

            /**
             * A double like the amounts, so format it to fixed places for display.
             */
            public double getRightCoinRate() {
                return rightCoinRate;
            }

            public void setRightCoinRate(double rightCoinRate) {
                this.rightCoinRate = rightCoinRate;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

        }

    }
}
