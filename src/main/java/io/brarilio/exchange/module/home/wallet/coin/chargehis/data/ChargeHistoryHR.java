/*
 * Carries a deposit-history response for one coin. The result object wraps a DataBean with the
 * paging counters and a list of RowsBean deposits. All fields go through plain accessors with no
 * validation, conversion or copying.
 */
package io.brarilio.exchange.module.home.wallet.coin.chargehis.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

import java.util.List;

/**
 * Response of a coin's deposit records, one page.
 */
public class ChargeHistoryHR extends BaseHttpResult {

    /**
     * Null until setData runs, and rows is likewise null until setRows runs, so readers must
     * null-check both before iterating.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of records, newest first.
     */
    public static class DataBean {

        /**
         * The paging values are independent ints; nothing here checks that pageNo lies within
         * totalPages.
         */
        private int pageNo;
        private int pageSize;
        private int totalPages;
        private int totals;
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
         * One deposit. Each field holds exactly what was last set, with unset ints reading 0 and
         * unset Strings reading null.
         */
        public static class RowsBean {

            /**
             * A double, so decimal amounts are held as nearest binary values; round before
             * display.
             */
            private double famount;
            /**
             * Raw long timestamp, stored without conversion.
             */
            private long fcreatetime;
            /**
             * fstatus and fstatus_s are written separately; nothing keeps the code and its text in
             * step.
             */
            private int fstatus;
            private String fstatus_s;
            /**
             * Kept as a String rather than a number, so comparing confirmation counts needs
             * parsing first.
             */
            private String fconfirmations;
            private String frechargeaddress;

            public double getFamount() {
                return famount;
            }

            public void setFamount(double famount) {
                this.famount = famount;
            }

            public long getFcreatetime() {
                return fcreatetime;
            }

            public void setFcreatetime(long fcreatetime) {
                this.fcreatetime = fcreatetime;
            }

            public int getFstatus() {
                return fstatus;
            }

            public void setFstatus(int fstatus) {
                this.fstatus = fstatus;
            }

            public String getFstatus_s() {
                return fstatus_s;
            }

            public void setFstatus_s(String fstatus_s) {
                this.fstatus_s = fstatus_s;
            }

            public String getFconfirmations() {
                return fconfirmations;
            }

            public void setFconfirmations(String fconfirmations) {
                this.fconfirmations = fconfirmations;
            }

            public String getFrechargeaddress() {
                return frechargeaddress;
            }

            public void setFrechargeaddress(String frechargeaddress) {
                this.frechargeaddress = frechargeaddress;
            }
        }
    }
}
