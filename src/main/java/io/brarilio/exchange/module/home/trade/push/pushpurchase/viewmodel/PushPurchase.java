/*
 * Holds a page of orders as a three-level tree: the outer object owns a DataBean of paging
 * counters and rows, and each RowsBean is a flat record. Names and types line up one for one with
 * PushPurchaseHR, and no method here converts, copies or validates anything.
 */
package io.brarilio.exchange.module.home.trade.push.pushpurchase.viewmodel;

import java.util.List;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

/**
 * View model of one page of the user's own buy-push orders.
 */
public class PushPurchase extends BaseViewModel {

    /**
     * Stays null until setData runs; readers test it before going deeper.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int pageNo;
        private int pageSize;
        /**
         * totalPages and totals are stored independently; nothing checks pageNo against
         * totalPages, and all four counters start at 0.
         */
        private int totalPages;
        private int totals;
        /**
         * The caller's list is held directly, so edits to it after setRows show through getRows;
         * before setRows, getRows returns null.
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

        public int getTotals() {
            return totals;
        }

        public void setTotals(int totals) {
            this.totals = totals;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One order row; each field is kept exactly as set, and none is computed from the others.
         */
        public static class RowsBean {

            private String pushCode;
            /**
             * userCode and pushCode are free strings with no format or null checks.
             */
            private String userCode;
            private String leftCurrencyCode;
            private String rightCurrencyCode;
            /**
             * The three amounts are binary doubles, so 0.1 + 0.2 gives 0.30000000000000004; round
             * before display or equality tests. Nothing keeps leftAmountDeal at or below
             * leftAmount.
             */
            private double leftAmount;
            private double leftAmountDeal;
            private double rightAmount;
            private int pushStatus;
            /**
             * pushStatus_s is stored apart from pushStatus, so the text and the int code can drift
             * if only one is set.
             */
            private String pushStatus_s;
            /**
             * A long, wide enough for values over 2147483647; this class gives it no unit.
             */
            private long updateTime;

            public String getPushCode() {
                return pushCode;
            }

            public void setPushCode(String pushCode) {
                this.pushCode = pushCode;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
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

            public double getRightAmount() {
                return rightAmount;
            }

            public void setRightAmount(double rightAmount) {
                this.rightAmount = rightAmount;
            }

            public int getPushStatus() {
                return pushStatus;
            }

            public void setPushStatus(int pushStatus) {
                this.pushStatus = pushStatus;
            }

            public String getPushStatus_s() {
                return pushStatus_s;
            }

            public void setPushStatus_s(String pushStatus_s) {
                this.pushStatus_s = pushStatus_s;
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
