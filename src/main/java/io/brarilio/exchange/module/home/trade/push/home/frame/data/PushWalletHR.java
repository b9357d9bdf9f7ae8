/*
 * HTTP result of the push wallet request: a BaseHttpResult carrying one DataBean with a buyer id
 * and two amounts, which the repository passes to PushWalletConverter.
 */
package io.brarilio.exchange.module.home.trade.push.home.frame.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

public class PushWalletHR extends BaseHttpResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of the wallet response; the amounts are kept as doubles exactly as received.
     */
    public static class DataBean {

        private String buyerId;
        private double leftAmount;
        private double lockAmount;

        public String getBuyerId() {
            return buyerId;
        }

        public void setBuyerId(String buyerId) {
            this.buyerId = buyerId;
        }

        public double getLeftAmount() {
            return leftAmount;
        }

        public void setLeftAmount(double leftAmount) {
            this.leftAmount = leftAmount;
        }

        public double getLockAmount() {
            return lockAmount;
        }

        public void setLockAmount(double lockAmount) {
            this.lockAmount = lockAmount;
        }
    }
}
