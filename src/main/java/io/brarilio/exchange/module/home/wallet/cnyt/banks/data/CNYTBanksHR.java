/*
 * Carries the list of banks a card can be opened at: data wraps a list of BanksBean, each a bankId
 * and bankName pair, with no logic of its own.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.banks.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

import java.util.List;

/**
 * Response of the banks a card can be opened at.
 */
public class CNYTBanksHR extends BaseHttpResult {

    /**
     * Null until set. Callers go through getData and then getBanks, and either may be null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<BanksBean> banks;

        public List<BanksBean> getBanks() {
            return banks;
        }

        public void setBanks(List<BanksBean> banks) {
            this.banks = banks;
        }

        /**
         * bankId is a String, so an id like 007 keeps its leading zeros.
         */
        public static class BanksBean {

            private String bankId;
            private String bankName;

            public String getBankId() {
                return bankId;
            }

            public void setBankId(String bankId) {
                this.bankId = bankId;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }
        }
    }
}
