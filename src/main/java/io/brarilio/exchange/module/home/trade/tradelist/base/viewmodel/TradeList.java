/*
 * View model for a trade list: a list of beans that the converter fills from the TradeListV2
 * response. Each bean carries one entry's fields, and most keep the field names of the response.
 */
package io.brarilio.exchange.module.home.trade.tradelist.base.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

public class TradeList extends BaseViewModel {

    /**
     * Stays null when the response list was null; see TradeListV2Converter.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The price-like fields fprize, flast and turnover are kept as Strings. fcount, fleftcount,
     * fees and rightCionToCnyt are doubles. flastupdattime is a long.
     */
    public static class DataBean {

        /**
         * TYPE_ALL is -1, so it sits outside the two side values 0 and 1.
         */
        public static final int TYPE_ALL = -1;
        public static final int TYPE_BUY = 0;
        public static final int TYPE_SELL = 1;

        private String exchangeCode;
        private double fcount;
        private String fid;
        private String flast;
        private double fleftcount;
        private String fprize;
        private int ftype;
        private double rightCionToCnyt;
        private long flastupdattime;
        private double fees;
        private String turnover;

        public String getTurnover() {
            return turnover;
        }

        public void setTurnover(String turnover) {
            this.turnover = turnover;
        }

        public double getFees() {
            return fees;
        }

        public void setFees(double fees) {
            this.fees = fees;
        }

        public long getFlastupdattime() {
            return flastupdattime;
        }

        public void setFlastupdattime(long flastupdattime) {
            this.flastupdattime = flastupdattime;
        }

        /**
         * The converter does not copy tradeType, so beans it builds keep the int default 0, the
         * same value as TYPE_BUY.
         */
        private int tradeType;

        public int getTradeType() {
            return tradeType;
        }

        public void setTradeType(int tradeType) {
            this.tradeType = tradeType;
        }

        public String getExchangeCode() {
            return exchangeCode;
        }

        public void setExchangeCode(String exchangeCode) {
            this.exchangeCode = exchangeCode;
        }

        public double getFcount() {
            return fcount;
        }

        public void setFcount(double fcount) {
            this.fcount = fcount;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getFlast() {
            return flast;
        }

        public void setFlast(String flast) {
            this.flast = flast;
        }

        public double getFleftcount() {
            return fleftcount;
        }

        public void setFleftcount(double fleftcount) {
            this.fleftcount = fleftcount;
        }

        public String getFprize() {
            return fprize;
        }

        public void setFprize(String fprize) {
            this.fprize = fprize;
        }

        public int getFtype() {
            return ftype;
        }

        public void setFtype(int ftype) {
            this.ftype = ftype;
        }

        public double getRightCionToCnyt() {
            return rightCionToCnyt;
        }

        public void setRightCionToCnyt(double rightCionToCnyt) {
            this.rightCionToCnyt = rightCionToCnyt;
        }
    }
}
