/*
 * Holds the parsed reply of a coin-address request: the fields inherited from BaseHttpResult plus
 * one nested DataBean carrying four strings. WalletAddressDataSource is typed on this class, and
 * WalletRepositoryImpl hands each reply to WalletAddressConverter, so callers receive a
 * WalletAddress rather than this object.
 */
package io.brarilio.exchange.module.home.wallet.wallet.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

public class WalletAddressHR extends BaseHttpResult {

    /**
     * Stays null until setData runs; getData returns it as is, so readers must check for null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "WalletAddressHR{" +
                "data=" + data +
                '}';
    }

    /**
     * Payload of the reply; each field starts null and changes only through its setter.
     */
    public static class DataBean {

        private String desc;
        private String fadderess;
        private String memoAccount;
        private String eetAccount;

        /**
         * Empty constructor lets the bean be created first and filled through setters afterwards.
         */
        public DataBean() {
        }

        public String getEetAccount() {
            return eetAccount;
        }

        public void setEetAccount(String eetAccount) {
            this.eetAccount = eetAccount;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getFadderess() {
            return fadderess;
        }

        public void setFadderess(String fadderess) {
            this.fadderess = fadderess;
        }

        public String getMemoAccount() {
            return memoAccount;
        }

        public void setMemoAccount(String memoAccount) {
            this.memoAccount = memoAccount;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "fadderess='" + fadderess + '\'' +
                    ", desc='" + desc + '\'' +
                    ", memoAccount='" + memoAccount + '\'' +
                    '}';
        }
    }
}
