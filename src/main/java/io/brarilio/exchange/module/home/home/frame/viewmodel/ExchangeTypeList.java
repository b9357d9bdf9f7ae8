/*
 * Carries a list of trading-pair descriptions, each holding the pair's exchange code, the codes
 * and logos of its two coins, a pricePlace string and a list of depth strings, all as plain
 * mutable fields with getters and setters.
 */
package io.brarilio.exchange.module.home.home.frame.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

public class ExchangeTypeList extends BaseViewModel {

    /**
     * Null until setData is called; ExchangeTypeLocalData stores these beans and searches them by
     * exchange code.
     */
    private List<ExchangeTypeBean> data;

    public List<ExchangeTypeBean> getData() {
        return data;
    }

    public void setData(List<ExchangeTypeBean> data) {
        this.data = data;
    }

    public static class ExchangeTypeBean {

        private String exchangeCode;
        private String leftCoinCode;
        private String rightCoinCode;
        private String leftCoinLogo;
        private String rightCoinLogo;
        /**
         * Kept as a String rather than a number, so any parsing is left to the caller.
         */
        private String pricePlace;
        /**
         * Handed out as the same list by getFullDepth and by
         * ExchangeTypeLocalData.getExchangePairDepth, so a caller's changes show up here.
         */
        private List<String> fullDepth;

        public String getPricePlace() {
            return pricePlace;
        }

        public void setPricePlace(String pricePlace) {
            this.pricePlace = pricePlace;
        }

        public String getExchangeCode() {
            return exchangeCode;
        }

        public void setExchangeCode(String exchangeCode) {
            this.exchangeCode = exchangeCode;
        }

        public List<String> getFullDepth() {
            return fullDepth;
        }

        public void setFullDepth(List<String> fullDepth) {
            this.fullDepth = fullDepth;
        }

        public String getLeftCoinCode() {
            return leftCoinCode;
        }

        public void setLeftCoinCode(String leftCoinCode) {
            this.leftCoinCode = leftCoinCode;
        }

        public String getRightCoinCode() {
            return rightCoinCode;
        }

        public void setRightCoinCode(String rightCoinCode) {
            this.rightCoinCode = rightCoinCode;
        }

        public String getLeftCoinLogo() {
            return leftCoinLogo;
        }

        public void setLeftCoinLogo(String leftCoinLogo) {
            this.leftCoinLogo = leftCoinLogo;
        }

        public String getRightCoinLogo() {
            return rightCoinLogo;
        }

        public void setRightCoinLogo(String rightCoinLogo) {
            this.rightCoinLogo = rightCoinLogo;
        }
    }
}
