/*
 * Holds one page of CNYT charge orders for display, field for field like the charge-history reply:
 * the paging counters pageNo, pageSize, totalPages and totals, and the rows of that page. Each
 * RowsBean keeps an order's id, date, amount, fee, account, operateBank, operation, remark, status
 * and status_s as plain values. Nothing is computed, so any page arithmetic or status text arrives
 * already set.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.chargehis.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

/**
 * View model of the CNYT charge orders, one page.
 */
public class CNYTChargeHis extends BaseViewModel {

    /**
     * Null until setData is called. A caller reads getData().getRows() and must check both steps.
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
         * Stored as given; nothing here fixes whether page numbering starts at 0 or 1.
         */
        private int pageNo;
        private int pageSize;
        /**
         * Not derived from totals and pageSize. For example, 45 orders at 20 a page needs 3 pages,
         * yet this field keeps whatever value was set.
         */
        private int totalPages;
        private int totals;
        /**
         * May be null or shorter than pageSize; use the list's own size.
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
         * A charge order: amount, paying card, transfer remark and state; operation is set while it can be cancelled.
         */
        public static class RowsBean {

            private String order;
            /**
             * Kept as a long, so a large time value fits; the unit is the one it was set with.
             */
            private long date;
            private double amount;
            private double fee;
            private String account;
            private String operateBank;
            /**
             * A String that may be null; check it before showing an action for the order.
             */
            private String operation;
            private String remark;
            /**
             * An int code kept next to its text form status_s. The two are set separately, so
             * changing one does not update the other.
             */
            private int status;
            private String status_s;

            public String getOrder() {
                return order;
            }

            public void setOrder(String order) {
                this.order = order;
            }

            public long getDate() {
                return date;
            }

            public void setDate(long date) {
                this.date = date;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public double getFee() {
                return fee;
            }

            public void setFee(double fee) {
                this.fee = fee;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getOperateBank() {
                return operateBank;
            }

            public void setOperateBank(String operateBank) {
                this.operateBank = operateBank;
            }

            public String getOperation() {
                return operation;
            }

            public void setOperation(String operation) {
                this.operation = operation;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatus_s() {
                return status_s;
            }

            public void setStatus_s(String status_s) {
                this.status_s = status_s;
            }
        }
    }
}
