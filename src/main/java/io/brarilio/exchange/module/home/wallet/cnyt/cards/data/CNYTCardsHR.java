/*
 * Carries the card-list reply: one DataBean with fee, randomCount, the sysBankCard receiving
 * account and the userBankCard list. The two nested bean types share the cardId, bankName,
 * bankNumber and userName fields, and SysBankCardBean adds bankAddress. Nothing is computed and
 * every value is stored and returned unchanged, so nothing here formats fee or card numbers.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.cards.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

import java.util.List;

/**
 * Response of the user's bank cards: the CNYT withdrawal fee rate, the exchange's own receiving card and the cards
 * the user has bound.
 */
public class CNYTCardsHR extends BaseHttpResult {

    /**
     * Null until set; check it before reaching into fee or the cards.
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
         * A double that defaults to 0.0 when never set, so a zero fee and an absent one look the
         * same.
         */
        private double fee;
        private int randomCount;
        private SysBankCardBean sysBankCard;
        /**
         * Null when not set, and it may also be empty; callers must treat the two cases
         * separately.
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
         * The exchange's account that CNYT charges are transferred to.
         */
        public static class SysBankCardBean {

            /**
             * Every field is a String, so card and bank numbers keep all their digits and any
             * leading zeros, and no numeric range limits them.
             */
            private String userName;
            private String cardId;
            private String bankNumber;
            private String bankName;
            /**
             * Only the receiving account carries a branch address; user cards have none.
             */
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
         * Has the same first four fields as SysBankCardBean but no bankAddress. Unlike the
         * view-model card, it has no selected flag and no Parcelable support.
         */
        public static class UserBankCardBean {

            private String cardId;
            private String bankName;
            private String bankNumber;
            private String userName;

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
        }
    }
}
