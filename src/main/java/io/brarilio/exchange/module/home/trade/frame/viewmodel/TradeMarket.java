/*
 * A settable copy of the depth data for the buy and sell pages. It adds exchangeId and
 * selfExchange, which TradeMarketHR does not carry, so whoever builds this object must set them or
 * they stay 0 and false. Lists are stored as given, and the nested book rows are separate types
 * from those of TradeMarketHR.
 */
package io.brarilio.exchange.module.home.trade.frame.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

/**
 * View model of the market depth (TradeMarketConverter): the pair's latest and earlier price, its fiat rates, price
 * places and the order book sides shown on the buy and sell pages.
 */
public class TradeMarket extends BaseViewModel {

    /**
     * Null until setData runs.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String exchangeCode;
        /**
         * Not part of the depth reply, so it defaults to 0 unless set.
         */
        private int exchangeId;
        /**
         * Defaults to false unless the builder sets it.
         */
        private boolean selfExchange;
        /**
         * Prices are binary doubles: 0.1 + 0.2 prints 0.30000000000000004, so format them to a
         * fixed number of places before display.
         */
        private double p_new;
        private double earlier;
        private double rightCionToCnyt;
        private double usdtToCnyt;
        /**
         * Kept as text. Integer.parseInt throws NumberFormatException on an empty or non-numeric
         * value and on null, so check before using it as a number.
         */
        private String pricePlace;
        /**
         * Each setter stores the list reference itself, so later changes to the caller's list show
         * up here, and the reverse.
         */
        private List<BuysBean> buys;
        private List<SellsBean> sells;

        public String getExchangeCode() {
            return exchangeCode;
        }

        public void setExchangeCode(String exchangeCode) {
            this.exchangeCode = exchangeCode;
        }

        public int getExchangeId() {
            return exchangeId;
        }

        public void setExchangeId(int exchangeId) {
            this.exchangeId = exchangeId;
        }

        public boolean isSelfExchange() {
            return selfExchange;
        }

        public void setSelfExchange(boolean selfExchange) {
            this.selfExchange = selfExchange;
        }

        public double getP_new() {
            return p_new;
        }

        public void setP_new(double p_new) {
            this.p_new = p_new;
        }

        public double getEarlier() {
            return earlier;
        }

        public void setEarlier(double earlier) {
            this.earlier = earlier;
        }

        public double getRightCionToCnyt() {
            return rightCionToCnyt;
        }

        public void setRightCionToCnyt(double rightCionToCnyt) {
            this.rightCionToCnyt = rightCionToCnyt;
        }

        public double getUsdtToCnyt() {
            return usdtToCnyt;
        }

        public void setUsdtToCnyt(double usdtToCnyt) {
            this.usdtToCnyt = usdtToCnyt;
        }

        public String getPricePlace() {
            return pricePlace;
        }

        public void setPricePlace(String pricePlace) {
            this.pricePlace = pricePlace;
        }

        public List<BuysBean> getBuys() {
            return buys;
        }

        /**
         * Stores the given list as is; no copy and no null check.
         */
        public void setBuys(List<BuysBean> buys) {
            this.buys = buys;
        }

        public List<SellsBean> getSells() {
            return sells;
        }

        public void setSells(List<SellsBean> sells) {
            this.sells = sells;
        }

        /**
         * A different type from TradeMarketHR.DataBean.BuysBean despite the same fields, so moving
         * book rows across means a per-row copy of id, price and amount.
         */
        public static class BuysBean {
            private int id;
            private double price;
            private double amount;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }
        }

        /**
         * Same as BuysBean but a separate type. Asks must be copied row by row into this class,
         * and likewise bids into BuysBean.
         */
        public static class SellsBean {
            private int id;
            private double price;
            private double amount;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }
        }
    }
}
