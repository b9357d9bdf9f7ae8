/*
 * Mutable model of the offered countries, with a setter for every field; each entry can be written
 * to a Parcel and rebuilt from one, so a chosen country can be handed between screens.
 */
package io.brarilio.exchange.module.user.identity2.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

/**
 * The countries the server offers (identityData type 1): a name and its dial code each. A country travels between
 * screens as a Parcelable.
 */
public class Countries extends BaseViewModel {

    /**
     * Null until setData is called or the reply provides it; nothing here supplies an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {
        private String country;
        private String countryCode;

        public DataBean() {
        }

        /**
         * Fields are read in the order writeToParcel writes them, country then countryCode;
         * changing one order without the other swaps the name and the dial code.
         */
        protected DataBean(Parcel in) {
            country = in.readString();
            countryCode = in.readString();
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        @Override
        public int describeContents() {
            // No file descriptors or other special objects are written, so no flags are set.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(country);
            dest.writeString(countryCode);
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
