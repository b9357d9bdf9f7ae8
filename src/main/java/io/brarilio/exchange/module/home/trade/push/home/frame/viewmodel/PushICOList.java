/*
 * View model for the push coins a user can trade. Each ICOList entry holds a push coin's name and
 * code plus the coins it can be exchanged for. PushHomePagerAdapter uses those supported coins'
 * exchange codes to build its pages and their exchange names as page titles. ICOList also serves
 * as a spinner item whose displayed content is its push code, and both ICOList and SupportCoin are
 * Parcelable.
 */
package io.brarilio.exchange.module.home.trade.push.home.frame.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;
import io.brarilio.exchange.widget.spinner.SpinnerData;

import java.util.List;

public class PushICOList extends BaseViewModel {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * One entry per available push coin; the adapter receives a single entry through setData.
         */
        private List<ICOList> icoList;

        public List<ICOList> getIcoList() {
            return icoList;
        }

        public void setIcoList(List<ICOList> icoList) {
            this.icoList = icoList;
        }

        /**
         *  可用推送币币
         */
        public static class ICOList implements SpinnerData, Parcelable {

            /**
             * Parcelable requires this static CREATOR; it rebuilds an entry through the Parcel
             * constructor below.
             */
            public static final Parcelable.Creator<ICOList> CREATOR = new Parcelable.Creator<ICOList>() {
                @Override
                public ICOList createFromParcel(Parcel source) {
                    return new ICOList(source);
                }

                @Override
                public ICOList[] newArray(int size) {
                    return new ICOList[size];
                }
            };

            private String pushName;
            private String pushCode;
            /**
             * Supported coins in page order: index i becomes adapter page i, with its exchange
             * code sent to the fragment and its exchange name shown as the title.
             */
            private List<SupportCoin> coins;

            private String mCoinCode;

            public ICOList() {
            }

            // only pushName and pushCode are parcelled
            protected ICOList(Parcel in) {
                pushName = in.readString();
                pushCode = in.readString();
            }

            public String getPushName() {
                return pushName;
            }

            public void setPushName(String pushName) {
                this.pushName = pushName;
            }

            public String getPushCode() {
                return pushCode;
            }

            public void setPushCode(String pushCode) {
                this.pushCode = pushCode;
            }

            public List<SupportCoin> getCoins() {
                return coins;
            }

            public void setCoins(List<SupportCoin> coins) {
                this.coins = coins;
            }

            public static class SupportCoin implements Parcelable {

                /**
                 * Rebuilds a SupportCoin through its Parcel constructor.
                 */
                public static final Parcelable.Creator<SupportCoin> CREATOR = new Parcelable.Creator<SupportCoin>() {
                    @Override
                    public SupportCoin createFromParcel(Parcel source) {
                        return new SupportCoin(source);
                    }

                    @Override
                    public SupportCoin[] newArray(int size) {
                        return new SupportCoin[size];
                    }
                };

                private String exchangeCode;
                private String exchangeName;

                public SupportCoin() {
                }

                /**
                 * Reads exchangeName first, then exchangeCode, which is the same order
                 * writeToParcel writes them; swapping either side would swap the two values.
                 */
                protected SupportCoin(Parcel in) {
                    exchangeName = in.readString();
                    exchangeCode = in.readString();
                }

                public String getExchangeCode() {
                    return exchangeCode;
                }

                public void setExchangeCode(String exchangeCode) {
                    this.exchangeCode = exchangeCode;
                }

                public String getExchangeName() {
                    return exchangeName;
                }

                public void setExchangeName(String exchangeName) {
                    this.exchangeName = exchangeName;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(exchangeName);
                    dest.writeString(exchangeCode);
                }

                @Override
                public int describeContents() {
                    return 0;
                }
            }

            @Override
            public String getCoinCode() {
                return mCoinCode;
            }

            @Override
            public void setCoinCode(String coinCode) {

            }

            /**
             * The spinner shows the push code as the item's text.
             */
            @Override
            public String getContent() {
                return pushCode;
            }

            @Override
            public void setContent(String content) {

            }

            @Override
            public void seticon(String icon) {

            }

            @Override
            public String geticon() {
                return null;
            }

            /**
             * Writes pushName, then pushCode, matching the read order of the Parcel constructor.
             * Because coins are not written, an entry restored from a parcel has a null coin list,
             * and the adapter would show zero pages for it.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(pushName);
                dest.writeString(pushCode);
            }

            @Override
            public int describeContents() {
                return 0;
            }

        }
    }
}
