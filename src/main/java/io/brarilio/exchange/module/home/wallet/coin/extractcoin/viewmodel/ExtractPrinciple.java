/*
 * View model mirror of ExtractPrincipleHR that ExtractCoinRepositoryImpl hands to callers after
 * ExtractPrincipleConverter runs; it extends BaseViewModel instead of BaseHttpResult and exposes
 * the same DataBean layout of seven string fields with plain getters and setters.
 */
package io.brarilio.exchange.module.home.wallet.coin.extractcoin.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

/**
 * 获取提币原则等相关ViewModel
 * 
 */
public class ExtractPrinciple extends BaseViewModel {
    /**
     * Null unless setData has been called, so callers must check it before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A separate class from ExtractPrincipleHR.DataBean with the same field names; adding a field
     * to one does not add it to the other, and values stay strings as set, so a fee remains text
     * until the caller parses it.
     */
    public static class DataBean {
        private String fee;
        private String ffrozens;
        private String ftotals;
        private String minCount;
        private String netWorkFees;
        private String remarks;
        private String shortname;

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getFfrozens() {
            return ffrozens;
        }

        public void setFfrozens(String ffrozens) {
            this.ffrozens = ffrozens;
        }

        public String getFtotals() {
            return ftotals;
        }

        public void setFtotals(String ftotals) {
            this.ftotals = ftotals;
        }

        public String getMinCount() {
            return minCount;
        }

        public void setMinCount(String minCount) {
            this.minCount = minCount;
        }

        public String getNetWorkFees() {
            return netWorkFees;
        }

        public void setNetWorkFees(String netWorkFees) {
            this.netWorkFees = netWorkFees;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getShortname() {
            return shortname;
        }

        public void setShortname(String shortname) {
            this.shortname = shortname;
        }
    }
}
