/*
 * Holds one page of suggestion history for the view, filled by SuggestHistoryConverter from the
 * network reply. DataBean carries the page counters and the row list, and each RowsBean is one
 * suggestion. All members are plain getters and setters with no checks, so data, rows and any
 * single row can be null when the reply lacked them.
 */
package io.brarilio.exchange.module.user.suggesthis.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

/**
 * One page of the user's suggestions, as the history screen shows them.
 */
public class SuggestHistory extends BaseViewModel {

    /**
     * Null until setData is called; the converter stores null here when the reply carries no data
     * object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The four counters are copied unchanged from the reply; nothing here does paging arithmetic
     * or checks that rows.size() is at most pageSize.
     */
    public static class DataBean {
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
         * One suggestion: its type and state as text, the state code (1 not handled yet), the text
         * sent and the time it was sent in epoch milliseconds.
         */
        public static class RowsBean {
            private String ftype_s;
            private int fstatus;
            private String fstatus_s;
            private String fdesc;
            /**
             * A long is needed here: an int holds at most 2,147,483,647 ms, which is only about
             * 24.8 days after the epoch.
             */
            private long fcreatetime;

            public String getFtype_s() {
                return ftype_s;
            }

            public void setFtype_s(String ftype_s) {
                this.ftype_s = ftype_s;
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

            public String getFdesc() {
                return fdesc;
            }

            public void setFdesc(String fdesc) {
                this.fdesc = fdesc;
            }

            public long getFcreatetime() {
                return fcreatetime;
            }

            public void setFcreatetime(long fcreatetime) {
                this.fcreatetime = fcreatetime;
            }
        }
    }
}
