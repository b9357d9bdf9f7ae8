/*
 * Holds the parsed price-alert reply as one list of per-pair rows, with code and message from
 * BaseHttpResult. Prices stay strings so an unset price arrives as an empty value rather than a
 * number, and the alert switch is a plain int flag.
 */
package io.brarilio.exchange.module.home.home.pricealert.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

import java.util.List;

/**
 * Reply of the "priceAlerts" request: one row per pair with the user's alert prices, empty when
 * not set, and whether the alert is on.
 */
public class PriceAlertsHR extends BaseHttpResult {

    /**
     * Null until setData runs or the reply fills it, so check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each row names its pair twice: the text code and the numeric exchangeid, which is 0 when
         * never set.
         */
        private String exchangeCode;
        private int exchangeid;
        /**
         * An empty string here means no alert price. Double.parseDouble("") throws
         * NumberFormatException, so test for empty before converting either price.
         */
        private String lowPrice;
        private String highPrice;
        /**
         * 0 is off, any other value on.
         */
        private int status;
        /**
         * Also kept as text, so comparing it with an alert price needs both parsed first: as
         * strings, "9" sorts after "10".
         */
        private String lastPrice;

        public String getExchangeCode() {
            return exchangeCode;
        }

        public void setExchangeCode(String exchangeCode) {
            this.exchangeCode = exchangeCode;
        }

        public int getExchangeid() {
            return exchangeid;
        }

        public void setExchangeid(int exchangeid) {
            this.exchangeid = exchangeid;
        }

        public String getLowPrice() {
            return lowPrice;
        }

        public void setLowPrice(String lowPrice) {
            this.lowPrice = lowPrice;
        }

        public String getHighPrice() {
            return highPrice;
        }

        public void setHighPrice(String highPrice) {
            this.highPrice = highPrice;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getLastPrice() {
            return lastPrice;
        }

        public void setLastPrice(String lastPrice) {
            this.lastPrice = lastPrice;
        }
    }
}
