/*
 * Mirrors the bank-list reply as a view model, and makes each BanksBean Parcelable so a chosen
 * bank can cross to another screen. A bank is written as bankId then bankName, and the protected
 * constructor reads it back in that same order when CREATOR is used.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.banks.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

/**
 * View model of the bank list; the chosen bank goes back to the add-card form as a parcel.
 */
public class CNYTBanks extends BaseViewModel {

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

        public static class BanksBean implements Parcelable {

            private String bankId;
            private String bankName;

            /**
             * Needed explicitly because declaring the Parcel constructor removes Java's default
             * one; any code that builds a bank and fills it with setters relies on it.
             */
            public BanksBean() {
            }

            /**
             * Reads in the order writeToParcel writes; swapping the two lines would put the name
             * in bankId.
             */
            protected BanksBean(Parcel in) {
                bankId = in.readString();
                bankName = in.readString();
            }

            /**
             * Android finds this field by its exact name and modifiers when unparcelling, so
             * renaming it breaks restoring a bank.
             */
            public static final Creator<BanksBean> CREATOR = new Creator<BanksBean>() {
                @Override
                public BanksBean createFromParcel(Parcel in) {
                    return new BanksBean(in);
                }

                @Override
                public BanksBean[] newArray(int size) {
                    return new BanksBean[size];
                }
            };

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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(bankId);
                dest.writeString(bankName);
            }
        }
    }
}
