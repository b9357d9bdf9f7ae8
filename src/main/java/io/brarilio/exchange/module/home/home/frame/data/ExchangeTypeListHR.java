/*
 * Holds the decoded body of a trading-pair list reply: the fields inherited from BaseHttpResult
 * plus a list of DataBean entries, one per pair. Each entry carries the pair's code, its two coin
 * codes and logos, its decimal-place setting and its allowed depth options, all as strings or
 * string lists. The class only stores values and hands them back; nothing parses, checks or links
 * them.
 */
package io.brarilio.exchange.module.home.home.frame.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

import java.util.List;

public class ExchangeTypeListHR extends BaseHttpResult {

    /**
     * Stays null until setData runs; getData hands back this same list object, so edits made
     * through it change the stored data.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * 小数位数
         */
        private String pricePlace;
        /**
         * 左标识-个人虚拟币的唯一性标识
         */
        private String leftCoinCode;
        private String leftCoinLogo;
        /**
         * 右标识-个人虚拟币的唯一性标识
         */
        private String rightCoinCode;
        private String rightCoinLogo;

        public String getPricePlace() {
            return pricePlace;
        }

        /**
         * pricePlace is kept as text, so a caller that needs a number must parse it; nothing here
         * checks that it is numeric.
         */
        public void setPricePlace(String pricePlace) {
            this.pricePlace = pricePlace;
        }

        public String getExchangeCode() {
            return exchangeCode;
        }

        public void setExchangeCode(String exchangeCode) {
            this.exchangeCode = exchangeCode;
        }

        /**
         * 交易所对标识-两个基础币种组成的唯一的表示，也是该区块链行情渠道中每组币的唯一表示
         */
        private String exchangeCode;
        /**
         * 该交易所对的可用深度配置
         */
        private List<String> fullDepth;

        public String getLeftCoinCode() {
            return leftCoinCode;
        }

        public void setLeftCoinCode(String leftCoinCode) {
            this.leftCoinCode = leftCoinCode;
        }

        public String getLeftCoinLogo() {
            return leftCoinLogo;
        }

        public void setLeftCoinLogo(String leftCoinLogo) {
            this.leftCoinLogo = leftCoinLogo;
        }

        public String getRightCoinCode() {
            return rightCoinCode;
        }

        public void setRightCoinCode(String rightCoinCode) {
            this.rightCoinCode = rightCoinCode;
        }

        public String getRightCoinLogo() {
            return rightCoinLogo;
        }

        public void setRightCoinLogo(String rightCoinLogo) {
            this.rightCoinLogo = rightCoinLogo;
        }


        /**
         * Returns the stored list itself, or null if setFullDepth was never called.
         */
        public List<String> getFullDepth() {
            return fullDepth;
        }

        public void setFullDepth(List<String> fullDepth) {
            this.fullDepth = fullDepth;
        }
    }
}
