/*
 * Holds the parsed depth reply. Getters only, so the fields are set when the reply is mapped and
 * nothing in this class changes them afterwards. Prices and rates are doubles, the price places
 * value is text, and bids and asks sit in two nested classes with identical fields.
 */
package io.brarilio.exchange.module.home.trade.frame.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

import java.util.List;

/**
 * Reply of MarketDepth (/app/v1/market/transInfo): the pair's latest prices and its order book, bids and asks each
 * aggregated by price, best first.
 */
public class TradeMarketHR extends BaseHttpResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String exchangeCode;
        private double p_new;
        private double earlier;
        /**
         * If the mapper binds by field name, as JsonObj's use of SerializedName suggests, names
         * like p_new and rightCionToCnyt must keep exactly the reply's spelling. Renaming one
         * leaves it at 0.
         */
        private double rightCionToCnyt;
        private double usdtToCnyt;
        private String pricePlace;
        /**
         * Best first means bids fall and asks rise from the top, e.g. buys 10.2, 10.1 and sells
         * 10.3, 10.4.
         */
        private List<BuysBean> buys;
        private List<SellsBean> sells;

        public String getExchangeCode() {
            return exchangeCode;
        }

        public double getP_new() {
            return p_new;
        }

        public double getEarlier() {
            return earlier;
        }

        public double getRightCionToCnyt() {
            return rightCionToCnyt;
        }

        public double getUsdtToCnyt() {
            return usdtToCnyt;
        }

        public String getPricePlace() {
            return pricePlace;
        }

        public List<BuysBean> getBuys() {
            return buys;
        }

        public List<SellsBean> getSells() {
            return sells;
        }

        /**
         * BuysBean and SellsBean are distinct types with the same fields, so a list of one cannot
         * be passed where the other is expected.
         */
        public static class BuysBean {
            private int id;
            private double price;
            private double amount;

            public int getId() {
                return id;
            }

            public double getPrice() {
                return price;
            }

            public double getAmount() {
                return amount;
            }
        }

        public static class SellsBean {
            private int id;
            private double price;
            private double amount;

            public int getId() {
                return id;
            }

            public double getPrice() {
                return price;
            }

            public double getAmount() {
                return amount;
            }
        }
    }
}
