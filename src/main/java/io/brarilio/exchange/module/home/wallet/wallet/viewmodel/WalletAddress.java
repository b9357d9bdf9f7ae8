package io.brarilio.exchange.module.home.wallet.wallet.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

/**
 * View model of a coin's deposit address: the address (the memo for memo coins), the tips and the
 * exchange account of memo coins.
 */
public class WalletAddress extends BaseViewModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String fadderess;
        private String desc;
        private String memoAccount;

        public String getFadderess() {
            return fadderess;
        }

        public void setFadderess(String fadderess) {
            this.fadderess = fadderess;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getMemoAccount() {
            return memoAccount;
        }

        public void setMemoAccount(String memoAccount) {
            this.memoAccount = memoAccount;
        }
    }
}
