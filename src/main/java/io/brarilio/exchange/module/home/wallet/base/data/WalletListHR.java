/*
 * Holds the CoinAddressList HTTP result, a list of entries with the fields fadderess, fcreatetime,
 * fremark and id. WalletListConverter copies each entry field by field into the view model.
 */
package io.brarilio.exchange.module.home.wallet.base.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

import java.util.List;

public class WalletListHR extends BaseHttpResult {

    /**
     * This is null when the response carried no list; WalletListConverter then passes null on
     * rather than an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String fadderess;
        private long fcreatetime;
        private String fremark;
        /**
         * id is a String here, unlike the int coin id held by the wallet presenter.
         */
        private String id;

        public String getFadderess() {
            return fadderess;
        }

        public void setFadderess(String fadderess) {
            this.fadderess = fadderess;
        }

        public long getFcreatetime() {
            return fcreatetime;
        }

        public void setFcreatetime(long fcreatetime) {
            this.fcreatetime = fcreatetime;
        }

        public String getFremark() {
            return fremark;
        }

        public void setFremark(String fremark) {
            this.fremark = fremark;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
