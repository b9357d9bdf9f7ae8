/*
 * Holds a page of pushes: a Data page keeps paging counters and a list of PushBean rows, all plain
 * fields behind getters and setters with no computation. Apart from pageNo, pageSize, tradeNo,
 * price, fee and fee_real, its field names differ from those in PushHR (pageTotal, pushBeen, id,
 * amount, status), so values cannot be matched across by name alone.
 */
package io.brarilio.exchange.module.home.trade.push.manage.base.viewmodel;

import java.util.List;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

/**
 * View model of one page of sent or received pushes.
 */
public class Push extends BaseViewModel {

    /**
     * Null until setData runs, so readers test it before use.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private int pageNo;
        private int pageSize;
        /**
         * pageTotal stays 0 unless set; nothing checks pageNo against it or pageSize against the
         * row count.
         */
        private int pageTotal;
        /**
         * The list is kept by reference and is null until setPushBeen runs, so callers handle null
         * separately from an empty page.
         */
        private List<PushBean> pushBeen;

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

        public List<PushBean> getPushBeen() {
            return pushBeen;
        }

        public void setPushBeen(List<PushBean> pushBeen) {
            this.pushBeen = pushBeen;
        }

        /**
         * One push row; fields are set one by one, and nothing derives one from another, such as
         * fee from amount and rate.
         */
        public static class PushBean {

            private String id;
            private String priceUnit;
            private String tradeNo;
            private String icoCoinName;
            /**
             * status_s is a string stored beside the int status; setting either leaves the other
             * untouched, so they can disagree.
             */
            private String status_s;
            private double price;
            /**
             * amount, price, rate, fee and fee_real are binary doubles; 0.1 + 0.2 gives
             * 0.30000000000000004, so round before showing or comparing them.
             */
            private double amount;
            private double rate;
            private double fee;
            private double fee_real;
            /**
             * A long, holding values beyond 2147483647 that an int could not; no unit is fixed
             * here.
             */
            private long time;
            private int status;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPriceUnit() {
                return priceUnit;
            }

            public void setPriceUnit(String priceUnit) {
                this.priceUnit = priceUnit;
            }

            public String getTradeNo() {
                return tradeNo;
            }

            public void setTradeNo(String tradeNo) {
                this.tradeNo = tradeNo;
            }

            public String getIcoCoinName() {
                return icoCoinName;
            }

            public void setIcoCoinName(String icoCoinName) {
                this.icoCoinName = icoCoinName;
            }

            public String getStatus_s() {
                return status_s;
            }

            public void setStatus_s(String status_s) {
                this.status_s = status_s;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public double getRate() {
                return rate;
            }

            public void setRate(double rate) {
                this.rate = rate;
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

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

        }

    }
}
