package io.brarilio.exchange.module.home.wallet.cnyt.charge.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

/**
 * Response of a CNYT charge order: the transfer remark the user must give the bank transfer.
 */
public class CNYTChargeResHR extends BaseHttpResult {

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
