/*
 * Holds a coin's saved withdrawal addresses as a list of DataBean entries, each with id, fid,
 * fadderess, fremark and fcreatetime. The getters and setters pass values through unchanged, and
 * nothing is validated or derived.
 */
package io.brarilio.exchange.module.home.wallet.base.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

/**
 * Withdrawal address book of one coin. Parsed straight from the address-list response, so the
 * field names are the response's keys.
 */
public class WalletList extends BaseViewModel {

    /**
     * Stays null until setData is called. A null list and an empty list are different states for
     * callers to check.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each field is read and written only through its getter and setter pair; keep every field
     * name exactly as it is, since the response keys are matched to them.
     */
    public static class DataBean {

        private String id;
        private int fid;
        private String fadderess;
        private String fremark;
        /**
         * A long, so a large time value fits without overflow; the unit is the one the response
         * carries.
         */
        private long fcreatetime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getFid() {
            return fid;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public String getFadderess() {
            return fadderess;
        }

        public void setFadderess(String fadderess) {
            this.fadderess = fadderess;
        }

        public String getFremark() {
            return fremark;
        }

        public void setFremark(String fremark) {
            this.fremark = fremark;
        }

        public long getFcreatetime() {
            return fcreatetime;
        }

        public void setFcreatetime(long fcreatetime) {
            this.fcreatetime = fcreatetime;
        }
    }
}
