/*
 * Response body for the V2 trade list. On top of BaseHttpResult it holds a list of DataBean rows,
 * each a plain record of one trade with getters, setters and no logic. BaseTradeListRepositoryImpl
 * converts it into the view-model TradeList.
 */
package io.brarilio.exchange.module.home.trade.tradelist.base.data.v2;

import io.brarilio.exchange.common.http.BaseHttpResult;

import java.util.List;

public class TradeListV2 extends BaseHttpResult {

    /**
     * Null until set; getData returns this same list, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the reference passed in, so later changes to that list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so rows can be created without an enclosing TradeListV2.
     */
    public static class DataBean {

        private String exchangeCode;
        /**
         * Held as a double, unlike fprize and flast, which stay strings.
         */
        private double fcount;
        private String fid;
        private String flast;
        private double fleftcount;
        private String fprize;
        /**
         * A plain int with no range check in this class.
         */
        private int ftype;
        private double rightCionToCnyt;
        /**
         * Like the other numeric fields, this defaults to 0 when it is never set.
         */
        private double fees;

        /**
         * A long, so it also defaults to 0 when it is never set.
         */
        private long flastupdattime;


        /**
         * 成交总金额
         */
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
