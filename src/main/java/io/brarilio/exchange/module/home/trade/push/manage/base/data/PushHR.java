/*
 * Models a paged server reply: the inherited result fields wrap a DataBean, which holds paging
 * counters and a list of RowsBean rows. Every class only stores and returns values, with no
 * parsing or checks, so the defaults 0, 0.0 and null show through wherever a field is never set.
 */
package io.brarilio.exchange.module.home.trade.push.manage.base.data;

import java.util.List;

import io.brarilio.exchange.common.http.BaseHttpResult;

/**
 * Response of the receivePush request: one page of sent or received pushes.
 */
public class PushHR extends BaseHttpResult {

    /**
     * Null until setData runs, so readers test it before reading counters or rows.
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
         * Named totalPages here, whereas Push.Data uses pageTotal, so code copying counters
         * between the two pairs these names by hand; nothing checks pageNo against it.
         */
        private int totalPages;
        /**
         * Kept by reference, not copied, and null until setRows runs, which callers treat apart
         * from an empty page.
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

        /**
         * One push row of plain storage with no cross-checks; for example, price times leftAmount
         * is neither stored nor derived here.
         */
        public static class RowsBean {

            private String pushCode;
            private String tradeNo;
            private String leftCurrencyCode;
            private String rightCurrencyCode;
            /**
             * price, leftAmount, fee, fee_real and rightCionRate are binary doubles, so 0.1 + 0.2
             * yields 0.30000000000000004; values meant for display or comparison need rounding
             * first.
             */
            private double price;
            private double leftAmount;
            private double fee;
            /**
             * fee and fee_real are separate stored numbers, and setting one never changes the
             * other.
             */
            private double fee_real;
            private double rightCionRate;
            /**
             * pushStatus and pushStatus_s are stored apart, so changing the int does not update
             * the string and the two can disagree.
             */
            private int pushStatus;
            private String pushStatus_s;
            /**
             * A long, so values past the int limit 2147483647 fit; this class fixes no unit for
             * it.
             */
            private long updateTime;

            public String getPushCode() {
                return pushCode;
            }

            public void setPushCode(String pushCode) {
                this.pushCode = pushCode;
            }

            public String getTradeNo() {
                return tradeNo;
            }

            public void setTradeNo(String tradeNo) {
                this.tradeNo = tradeNo;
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

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getLeftAmount() {
                return leftAmount;
            }

            public void setLeftAmount(double leftAmount) {
                this.leftAmount = leftAmount;
            }

            public double getFee() {
                return fee;
            }

            public void setFee(double fee) {
                this.fee = fee;
            }

            public double getFee_real() {
                return fee_real;
            }

            public void setFee_real(double fee_real) {
                this.fee_real = fee_real;
            }

            public double getRightCionRate() {
                return rightCionRate;
            }

            public void setRightCionRate(double rightCionRate) {
                this.rightCionRate = rightCionRate;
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
