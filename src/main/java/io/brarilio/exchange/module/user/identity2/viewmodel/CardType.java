/*
 * Mutable model of the accepted card types, with a setter for every field; each entry can be
 * written to a Parcel and rebuilt from one, so a single pick can be handed between screens.
 */
package io.brarilio.exchange.module.user.identity2.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

/**
 * The kinds of identity papers the server accepts (identityData type 2): a name and its code each. A picked card
 * type travels back to the form as a Parcelable.
 */
public class CardType extends BaseViewModel {

    /**
     * May be null; SelectCardTypeActivity checks for that before filling its list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {
        private String papers;
        private String papersCode;

        public DataBean() {
        }

        /**
         * Fields are read in the order writeToParcel writes them, papers then papersCode; changing
         * one order without the other swaps the two values.
         */
        protected DataBean(Parcel in) {
            papers = in.readString();
            papersCode = in.readString();
        }

        public String getPapers() {
            return papers;
        }

        public void setPapers(String papers) {
            this.papers = papers;
        }

        public String getPapersCode() {
            return papersCode;
        }

        public void setPapersCode(String papersCode) {
            this.papersCode = papersCode;
        }

        @Override
        public int describeContents() {
            // No file descriptors or other special objects are written, so no flags are set.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(papers);
            dest.writeString(papersCode);
        }

        /**
         * Parcelable requires this static CREATOR so Android can rebuild entries, singly or as
         * arrays, from an intent extra.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
