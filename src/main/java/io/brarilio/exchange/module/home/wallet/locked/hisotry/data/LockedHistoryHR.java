/*
 * Models one page of the user's lock orders as returned in a response. DataBean holds the paging
 * counters and a list of RowsBean orders; each order names the locked coin, the lock product, the
 * expected profit and three timestamps. All members are plain accessors, so every value passes
 * through as set and nothing is checked, computed or copied.
 */
package io.brarilio.exchange.module.home.wallet.locked.hisotry.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

import java.util.List;

/**
 * Response of the user's locked positions, one page.
 */
public class LockedHistoryHR extends BaseHttpResult {

    /**
     * Null until setData runs, and rows is null until setRows runs, so guard both levels before
     * iterating.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page, newest first.
     */
    public static class DataBean {

        /**
         * Counters are stored as given and not derived from one another. A page with totals 0 can
         * still carry any totalPages value set on it.
         */
        private int pageNo;
        private int pageSize;
        private int totalPages;
        private int totals;
        /**
         * The caller's list reference is kept, not copied.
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
         * A lock: coin and amount locked, product, expected profit, start, end and state.
         */
        public static class RowsBean {

            /**
             * An int id alongside the String orderNo; the class treats them as unrelated fields.
             */
            private int id;
            private String orderNo;
            /**
             * coinCode and coinId describe the locked coin, while the depositCoin fields name the
             * product. Nothing here checks that the two code Strings match.
             */
            private String coinCode;
            private int coinId;
            /**
             * A double, so a lock of 0.1 is held as its nearest binary value; round before
             * display.
             */
            private double amount;
            private String depositCoinCode;
            private String depositCoinName;
            /**
             * An int id; LockedPosConfigV2's rate rows hold an int field of the same name, but no
             * lookup between them happens here.
             */
            private int depositCoinMethodId;
            /**
             * expectCoin is a String and expectProfit a double, stored independently. No profit is
             * computed here from amount or dates.
             */
            private String expectCoin;
            private double expectProfit;
            /**
             * Three raw long timestamps with no unit conversion; nothing checks that startTime
             * comes before endTime.
             */
            private long createTime;
            private long startTime;
            private long endTime;
            /**
             * The int code and orderStatus_s text are set separately; neither setter updates the
             * other.
             */
            private int orderStatus;
            private String orderStatus_s;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getCoinCode() {
                return coinCode;
            }

            public void setCoinCode(String coinCode) {
                this.coinCode = coinCode;
            }

            public int getCoinId() {
                return coinId;
            }

            public void setCoinId(int coinId) {
                this.coinId = coinId;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public String getDepositCoinCode() {
                return depositCoinCode;
            }

            public void setDepositCoinCode(String depositCoinCode) {
                this.depositCoinCode = depositCoinCode;
            }

            public String getDepositCoinName() {
                return depositCoinName;
            }

            public void setDepositCoinName(String depositCoinName) {
                this.depositCoinName = depositCoinName;
            }

            public int getDepositCoinMethodId() {
                return depositCoinMethodId;
            }

            public void setDepositCoinMethodId(int depositCoinMethodId) {
                this.depositCoinMethodId = depositCoinMethodId;
            }

            public String getExpectCoin() {
                return expectCoin;
            }

            public void setExpectCoin(String expectCoin) {
                this.expectCoin = expectCoin;
            }

            public double getExpectProfit() {
                return expectProfit;
            }

            public void setExpectProfit(double expectProfit) {
                this.expectProfit = expectProfit;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getOrderStatus_s() {
                return orderStatus_s;
            }

            public void setOrderStatus_s(String orderStatus_s) {
                this.orderStatus_s = orderStatus_s;
            }
        }
    }
}
