/*
 * Holds the user's bank cards for the screens: fee, randomCount, the exchange's sysBankCard and
 * the list of userBankCard. It mirrors the card-list reply field for field, and adds to each user
 * card a selected flag and Parcelable support so a picked card can be passed between screens. A
 * card is parcelled as cardId, bankName, bankNumber, userName and then selected as one byte, and
 * the Parcel constructor must read them back in exactly that order.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.cards.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

/**
 * View model of the user's bank cards. DataBean is also read by Gson straight from the reply's data object.
 */
public class CNYTCards extends BaseViewModel {

    /**
     * Null until set, so getData().getUserBankCard() needs a null check at each step.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The CNYT withdrawal fee rate.
         */
        private double fee;
        /**
         * Stays 0 when not set, like every primitive field here.
         */
        private int randomCount;
        private SysBankCardBean sysBankCard;
        /**
         * Null and empty are distinct. A list with no card selected is also possible, since
         * nothing here keeps exactly one selected.
         */
        private List<UserBankCardBean> userBankCard;

        public double getFee() {
            return fee;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public int getRandomCount() {
            return randomCount;
        }

        public void setRandomCount(int randomCount) {
            this.randomCount = randomCount;
        }

        public SysBankCardBean getSysBankCard() {
            return sysBankCard;
        }

        public void setSysBankCard(SysBankCardBean sysBankCard) {
            this.sysBankCard = sysBankCard;
        }

        public List<UserBankCardBean> getUserBankCard() {
            return userBankCard;
        }

        public void setUserBankCard(List<UserBankCardBean> userBankCard) {
            this.userBankCard = userBankCard;
        }

        /**
         * The exchange's receiving account shown on the charge order.
         */
        public static class SysBankCardBean {

            /**
             * Every field is a String, so card and bank numbers keep leading zeros and all their
             * digits.
             */
            private String userName;
            private String cardId;
            private String bankNumber;
            private String bankName;
            private String bankAddress;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getCardId() {
                return cardId;
            }

            public void setCardId(String cardId) {
                this.cardId = cardId;
            }

            public String getBankNumber() {
                return bankNumber;
            }

            public void setBankNumber(String bankNumber) {
                this.bankNumber = bankNumber;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankAddress() {
                return bankAddress;
            }

            public void setBankAddress(String bankAddress) {
                this.bankAddress = bankAddress;
            }
        }

        /**
         * One of the user's cards; handed back to the caller of the card list as a parcel.
         */
        public static class UserBankCardBean implements Parcelable {

            private String cardId;
            private String bankName;
            private String bankNumber;
            private String userName;
            /**
             * Absent from the response type's card. It starts false and changes only through
             * setSelected or unparcelling.
             */
            private boolean selected;

            /**
             * Public no-arg constructor declared explicitly, because the Parcel constructor would
             * otherwise remove the default one.
             */
            public UserBankCardBean() {
            }

            /**
             * Order must match writeToParcel. A mismatch shifts every later field; for example,
             * reading userName before bankNumber would swap them.
             */
            protected UserBankCardBean(Parcel in) {
                cardId = in.readString();
                bankName = in.readString();
                bankNumber = in.readString();
                userName = in.readString();
                // Any non-zero byte counts as true. writeToParcel writes 1 for true and 0 for
                // false, so selected survives the trip unchanged.
                selected = in.readByte() != 0;
            }

            /**
             * Android looks this up by name when it restores a card, so it must stay public,
             * static and called CREATOR.
             */
            public static final Creator<UserBankCardBean> CREATOR = new Creator<UserBankCardBean>() {
                @Override
                public UserBankCardBean createFromParcel(Parcel in) {
                    return new UserBankCardBean(in);
                }

                @Override
                public UserBankCardBean[] newArray(int size) {
                    return new UserBankCardBean[size];
                }
            };

            public String getCardId() {
                return cardId;
            }

            public void setCardId(String cardId) {
                this.cardId = cardId;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankNumber() {
                return bankNumber;
            }

            public void setBankNumber(String bankNumber) {
                this.bankNumber = bankNumber;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            /**
             * 0 because no file descriptors are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(cardId);
                dest.writeString(bankName);
                dest.writeString(bankNumber);
                dest.writeString(userName);
                // A boolean is sent as byte 1 or 0 to pair with readByte in the constructor.
                dest.writeByte((byte) (selected ? 1 : 0));
            }
        }
    }
}
