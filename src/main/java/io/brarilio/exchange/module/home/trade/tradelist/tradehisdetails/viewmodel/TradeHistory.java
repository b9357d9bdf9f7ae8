/*
 * Holds a page of past orders: the outer object owns a DataBean of paging counters and rows, and
 * each RowsBean is a flat record whose fields match TradeHistoryV2.RowsBean by name and type. No
 * method derives, copies or checks a value.
 */
package io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

/**
 * View model of one page of the trade history (TradeHistoryV2Converter).
 */
public class TradeHistory extends BaseViewModel {

    /**
     * Null until setData runs; readers test it before reading the page.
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
        private int totalPages;
        /**
         * totals, totalPages, pageNo and pageSize start at 0 and are stored as given; none is
         * checked against another.
         */
        private int totals;
        /**
         * The list passed to setRows is kept itself, so later edits to it show through getRows;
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
         * fprize, flast and turnover hold text while fcount, fleftcount and fees are doubles, so
         * any sum or product across them needs a parse such as Double.parseDouble(turnover), which
         * throws NumberFormatException on text that is not a number.
         */
        public static class RowsBean {
            private String exchangeCode;
            private double fcount;
            private String fid;
            private String flast;
            /**
             * A long, so values past the int limit 2147483647 fit; this class fixes no unit.
             */
            private long flastupdattime;
            private String fprize;
            /**
             * Comparing this double with 0 matches only an exact 0.0; a rounding leftover like
             * 1e-9 counts as greater.
             */
            private double fleftcount;
            /**
             * A bare int with no range check; whatever is set comes back unchanged.
             */
            private int ftype;
            /**
             * rightCionToCnyt and fees are binary doubles, so 0.1 + 0.2 reads as
             * 0.30000000000000004; round before showing them.
             */
            private double rightCionToCnyt;
            private double fees;
            private String turnover;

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

            public long getFlastupdattime() {
                return flastupdattime;
            }

            public void setFlastupdattime(long flastupdattime) {
                this.flastupdattime = flastupdattime;
            }

            public String getFprize() {
                return fprize;
            }

            public void setFprize(String fprize) {
                this.fprize = fprize;
            }

            public double getFleftcount() {
                return fleftcount;
            }

            public void setFleftcount(double fleftcount) {
                this.fleftcount = fleftcount;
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

            public double getFees() {
                return fees;
            }

            public void setFees(double fees) {
                this.fees = fees;
            }

            public String getTurnover() {
                return turnover;
            }

            public void setTurnover(String turnover) {
                this.turnover = turnover;
            }
        }
    }
}
