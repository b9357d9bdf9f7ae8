/*
 * Holds one page of buy-push orders as a mutable tree: the outer object owns a Data page, which
 * owns a list of Records rows, and callers fill it through setters and read it through getters,
 * with no method computing, copying or checking a value.
 */
package io.brarilio.exchange.module.home.trade.push.home.classify.viewmodel;

import java.util.List;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

/**
 * View model of one page of buy-push orders.
 */
public class BuyPush extends BaseViewModel {

    /**
     * Null until setData is called, so readers check it before reaching into the page.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Paging counters sit beside the rows of one page; nothing ties pageSize or pageTotal to the
     * size of records, and every int counter starts at 0.
     */
    public static class Data {

        private int pageNo;
        private int pageSize;
        private int pageTotal;
        private List<Records> records;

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

        public int getPageTotal() {
            return pageTotal;
        }

        public void setPageTotal(int pageTotal) {
            this.pageTotal = pageTotal;
        }

        public List<Records> getRecords() {
            return records;
        }

        /**
         * Stores the caller's list itself, not a copy, so later edits to that list show through
         * getRecords, and passing null makes getRecords return null.
         */
        public void setRecords(List<Records> records) {
            this.records = records;
        }

        /**
         * One order row; its amounts are binary doubles, so 0.1 + 0.2 reads back as
         * 0.30000000000000004 and totals need rounding before display or equality tests.
         */
        public static class Records {

            private String id;
            private String leftCoin;
            private String priceUnit;
            private double price;
            private double rate;
            private double totalAmount;
            /**
             * totalAmount, dealAmount and lockAmount are set one by one, and no rule here keeps
             * dealAmount plus lockAmount within totalAmount.
             */
            private double dealAmount;
            private double lockAmount;
            private long time;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLeftCoin() {
                return leftCoin;
            }

            public void setLeftCoin(String leftCoin) {
                this.leftCoin = leftCoin;
            }

            public String getPriceUnit() {
                return priceUnit;
            }

            public void setPriceUnit(String priceUnit) {
                this.priceUnit = priceUnit;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getRate() {
                return rate;
            }

            public void setRate(double rate) {
                this.rate = rate;
            }

            public double getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(double totalAmount) {
                this.totalAmount = totalAmount;
            }

            public double getDealAmount() {
                return dealAmount;
            }

            public void setDealAmount(double dealAmount) {
                this.dealAmount = dealAmount;
            }

            public double getLockAmount() {
                return lockAmount;
            }

            public void setLockAmount(double lockAmount) {
                this.lockAmount = lockAmount;
            }

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

        }

    }
}
