/*
 * Response body of the withdrawal principle request: on top of what BaseHttpResult carries, it
 * holds a single DataBean with seven string fields. ExtractPrincipleDataSource is typed to this
 * class, and ExtractCoinRepositoryImpl passes each instance through ExtractPrincipleConverter to
 * get the ExtractPrinciple view model, whose DataBean has the same field names.
 */
package io.brarilio.exchange.module.home.wallet.coin.extractcoin.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

/**
 * 获取提币原则等相关响应实体类
 * 
 */
public class ExtractPrincipleHR extends BaseHttpResult {
    /**
     * Null unless setData has been called, so readers must check it before calling any getter on
     * it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every value, amounts included, is kept as a String exactly as set, so any arithmetic or
     * comparison needs the caller to parse it first.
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
