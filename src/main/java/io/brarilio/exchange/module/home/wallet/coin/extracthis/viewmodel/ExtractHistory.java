/*
 * Holds a withdrawal page in the same shape as ExtractHistoryHR, but as a view model. It is a
 * DataBean of paging counters plus a list of RowsBean withdrawals. Fields are plain accessors, so
 * the class neither validates nor computes anything and only keeps what its setters are given.
 */
package io.brarilio.exchange.module.home.wallet.coin.extracthis.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

/**
 * View model of a coin's withdrawal records, one page.
 */
public class ExtractHistory extends BaseViewModel {

    /**
     * Null until setData runs; rows inside stays null until setRows runs, so readers must check
     * both.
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
         * Each counter is kept as set; pageNo beyond totalPages, or a negative value, is not
         * rejected here.
         */
        private int pageNo;
        private int pageSize;
        private int totalPages;
        private int totals;
        /**
         * setRows stores the given list reference itself, so edits to that list later show through
         * getRows.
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
         * One withdrawal row with the same fields as the response type; unset doubles read 0.0 and
         * unset Strings read null.
         */
        public static class RowsBean {

            private String addressremark;
            /**
             * Amount and fee are independent doubles, and no net value is computed here. Decimal
             * inputs are binary approximations, so round for display.
             */
            private double famount;
            private long fcreatetime;
            private double ffees;
            /**
             * The int code and the fstatus_s text are written separately; nothing keeps them in
             * step.
             */
            private int fstatus;
            private String fstatus_s;
            /**
             * Address String, null unless set; it is stored separately from addressremark.
             */
            private String fwithdrawaddress;

            public String getAddressremark() {
                return addressremark;
            }

            public void setAddressremark(String addressremark) {
                this.addressremark = addressremark;
            }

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

            public double getFfees() {
                return ffees;
            }

            public void setFfees(double ffees) {
                this.ffees = ffees;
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

            public String getFwithdrawaddress() {
                return fwithdrawaddress;
            }

            public void setFwithdrawaddress(String fwithdrawaddress) {
                this.fwithdrawaddress = fwithdrawaddress;
            }
        }
    }
}
