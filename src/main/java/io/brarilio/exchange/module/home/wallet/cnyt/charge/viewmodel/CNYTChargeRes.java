/*
 * Holds the result of a CNYT charge order as data wrapping a single remarkNo string; nothing is
 * checked or derived, and data stays null until setData is called.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.charge.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

/**
 * View model of a CNYT charge order.
 */
public class CNYTChargeRes extends BaseViewModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String remarkNo;

        public String getRemarkNo() {
            return remarkNo;
        }

        public void setRemarkNo(String remarkNo) {
            this.remarkNo = remarkNo;
        }
    }
}
