/*
 * Models one home-market response as a list of per-pair entries. Each DataBean holds a pair's
 * prices, volume, high and low, its coin codes and logos, identifiers and flags, plus two
 * transient chart objects that are set only through setters. CoinsLocalData keeps these beans and
 * compares them by left coin code, while KLineLocalData and CandleStickLineLocalData keep chart
 * data under the same exchange codes.
 */
package io.brarilio.exchange.module.home.home.frame.viewmodel;

import com.github.talmetra.chartlibrary.data.CandleStickChartData;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;
import io.brarilio.exchange.module.home.trade.frame.viewmodel.TradeMarket;

import java.io.Serializable;
import java.util.List;

public class HomeMarket extends BaseViewModel {

    /**
     * Null until setData is called; the getter returns the stored list itself.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Expands every entry through DataBean.toString, so the output grows with the list and
        // includes each entry's chart objects.
        return "HomeMarket{" +
                "data=" + data +
                '}';
    }

    /**
     * Serializable with no declared serialVersionUID, so the id is computed from the class shape
     * and changes whenever a field is added, removed or retyped. The chart and candleStickChartData
     * are drawing data and are not written.
     */
    public static class DataBean implements Serializable {
        /**
         * Starts false for every bean, including those made by the constructors; only setLocalData
         * changes it.
         */
        private boolean isLocalData = false;

        /**
         * Numeric market fields are doubles that stay 0.0 when never set, so a zero price cannot
         * be told apart from a missing one.
         */
        private double buy;
        private double sell;
        private double kay;
        private double last;
        /**
         * Both right-coin prices are stored as given; nothing here computes them from other
         * fields.
         */
        private double rightCnytPrice;
        private double rightUsdtPrice;
        private double vol;
        private double rose;
        /**
         * Stored independently of p_new_to_usdt and last; no conversion between them is done here.
         */
        private double p_new_to_cnyt;
        private double earlier;
        private double p_new_to_usdt;
        private double getEarlier;
        /**
         * Kept apart from rose; nothing here derives one from the other, so each must be set on
         * its own.
         */
        private boolean is_increase;
        private String leftCoinLogo;
        private String rightCoinLogo;
        private String exchangeName;
        private double high;
        private String leftCoinCode;
        private double low;
        /**
         * The same string keys the chart caches in KLineLocalData and CandleStickLineLocalData.
         */
        private String exchangeCode;
        private transient HMChart chart;
        /**
         * The same library type that CandleStickLineLocalData caches by exchange code.
         */
        private transient CandleStickChartData candleStickChartData;
        private String fshortname;
        private String exchangeType;
        /**
         * Held as a String, like pricePlace in the pair list, and not parsed here.
         */
        private String pricePlace;
        /**
         * 0 unless set by a constructor or by setExchangeId.
         */
        private int exchangeId;
        /**
         * Both flags stay false when a bean is built by the default or id-only constructor.
         */
        private boolean belongarea;
        private boolean selfExchange;


        /**
         * Leaves every field at its default: null strings, 0.0 numbers, false flags and no charts.
         */
        public DataBean() {
        }

        /**
         * Creates a bean known only by its id; every other field keeps its default.
         */
        public DataBean(int exchangeId) {
            this.exchangeId = exchangeId;
        }

        /**
         * Copies only the id, the selfExchange flag and the exchange code from the trade-market
         * bean; prices, coin codes and logos stay unset, and a null argument throws before any
         * field is set.
         */
        public DataBean(TradeMarket.DataBean tradeMarketBean) {
            this.exchangeId = tradeMarketBean.getExchangeId();
            this.selfExchange = tradeMarketBean.isSelfExchange();
            this.exchangeCode = tradeMarketBean.getExchangeCode();
        }


        /**
         * The getters and setters below read and write the fields directly, with no checks and no
         * copies.
         */
        public boolean isLocalData() {
            return isLocalData;
        }

        public void setLocalData(boolean localData) {
            isLocalData = localData;
        }

        public String getPricePlace() {
            return pricePlace;
        }

        public void setPricePlace(String pricePlace) {
            this.pricePlace = pricePlace;
        }

        public String getExchangeType() {
            return exchangeType;
        }

        public void setExchangeType(String exchangeType) {
            this.exchangeType = exchangeType;
        }

        public String getFshortname() {
            return fshortname;
        }

        public void setFshortname(String fshortname) {
            this.fshortname = fshortname;
        }

        public String getRightCoinLogo() {
            return rightCoinLogo;
        }

        public void setRightCoinLogo(String rightCoinLogo) {
            this.rightCoinLogo = rightCoinLogo;
        }

        public String getExchangeCode() {
            return exchangeCode;
        }

        public void setExchangeCode(String exchangeCode) {
            this.exchangeCode = exchangeCode;
        }

        /**
         * Since the chart objects are transient, a bean read back from serialized form returns
         * null here until the chart is set again.
         */
        public HMChart getChart() {
            return chart;
        }

        public void setChart(HMChart chart) {
            this.chart = chart;
        }

        public double getVol() {
            return vol;
        }

        public void setVol(double vol) {
            this.vol = vol;
        }

        public double getRose() {
            return rose;
        }

        public void setRose(double rose) {
            this.rose = rose;
        }

        public double getP_new_to_cnyt() {
            return p_new_to_cnyt;
        }

        public void setP_new_to_cnyt(double p_new_to_cnyt) {
            this.p_new_to_cnyt = p_new_to_cnyt;
        }

        public double getEarlier() {
            return earlier;
        }

        public void setEarlier(double earlier) {
            this.earlier = earlier;
        }

        public double getP_new_to_usdt() {
            return p_new_to_usdt;
        }

        public void setP_new_to_usdt(double p_new_to_usdt) {
            this.p_new_to_usdt = p_new_to_usdt;
        }

        public double getGetEarlier() {
            return getEarlier;
        }

        public void setGetEarlier(double getEarlier) {
            this.getEarlier = getEarlier;
        }

        public boolean isIs_increase() {
            return is_increase;
        }

        public void setIs_increase(boolean is_increase) {
            this.is_increase = is_increase;
        }

        public String getLeftCoinLogo() {
            return leftCoinLogo;
        }

        public void setLeftCoinLogo(String leftCoinLogo) {
            this.leftCoinLogo = leftCoinLogo;
        }

        public String getExchangeName() {
            return exchangeName;
        }

        public void setExchangeName(String exchangeName) {
            this.exchangeName = exchangeName;
        }

        public double getHigh() {
            return high;
        }

        public void setHigh(double high) {
            this.high = high;
        }

        public String getLeftCoinCode() {
            return leftCoinCode;
        }

        public void setLeftCoinCode(String leftCoinCode) {
            this.leftCoinCode = leftCoinCode;
        }

        public double getLow() {
            return low;
        }

        public void setLow(double low) {
            this.low = low;
        }

        /**
         * This is the bean's own candlestick data, separate from the map in
         * CandleStickLineLocalData; storing it in one place does not update the other.
         */
        public CandleStickChartData getCandleStickChartData() {
            return candleStickChartData;
        }

        public void setCandleStickChartData(CandleStickChartData candleStickChartData) {
            this.candleStickChartData = candleStickChartData;
        }

        public int getExchangeId() {
            return exchangeId;
        }

        public void setExchangeId(int exchangeId) {
            this.exchangeId = exchangeId;
        }

        public boolean isBelongarea() {
            return belongarea;
        }

        public void setBelongarea(boolean belongarea) {
            this.belongarea = belongarea;
        }

        /**
         * One of the three values copied by the trade-market constructor.
         */
        public boolean isSelfExchange() {
            return selfExchange;
        }

        public void setSelfExchange(boolean selfExchange) {
            this.selfExchange = selfExchange;
        }

        public double getBuy() {
            return buy;
        }

        public void setBuy(double buy) {
            this.buy = buy;
        }

        public double getSell() {
            return sell;
        }

        public void setSell(double sell) {
            this.sell = sell;
        }

        public double getKay() {
            return kay;
        }

        public void setKay(double kay) {
            this.kay = kay;
        }

        public double getLast() {
            return last;
        }

        public void setLast(double last) {
            this.last = last;
        }

        public double getRightCnytPrice() {
            return rightCnytPrice;
        }

        public void setRightCnytPrice(double rightCnytPrice) {
            this.rightCnytPrice = rightCnytPrice;
        }

        public double getRightUsdtPrice() {
            return rightUsdtPrice;
        }

        public void setRightUsdtPrice(double rightUsdtPrice) {
            this.rightUsdtPrice = rightUsdtPrice;
        }

        @Override
        public String toString() {
            // Prints every field, the transient ones included, so a logged bean shows its chart
            // objects; strings are quoted and numbers are not.
            return "DataBean{" +
                    "isLocalData=" + isLocalData +
                    ", buy=" + buy +
                    ", sell=" + sell +
                    ", kay=" + kay +
                    ", last=" + last +
                    ", rightCnytPrice=" + rightCnytPrice +
                    ", rightUsdtPrice=" + rightUsdtPrice +
                    ", vol=" + vol +
                    ", rose=" + rose +
                    ", p_new_to_cnyt=" + p_new_to_cnyt +
                    ", earlier=" + earlier +
                    ", p_new_to_usdt=" + p_new_to_usdt +
                    ", getEarlier=" + getEarlier +
                    ", is_increase=" + is_increase +
                    ", leftCoinLogo='" + leftCoinLogo + '\'' +
                    ", rightCoinLogo='" + rightCoinLogo + '\'' +
                    ", exchangeName='" + exchangeName + '\'' +
                    ", high=" + high +
                    ", leftCoinCode='" + leftCoinCode + '\'' +
                    ", low=" + low +
                    ", exchangeCode='" + exchangeCode + '\'' +
                    ", chart=" + chart +
                    ", candleStickChartData=" + candleStickChartData +
                    ", fshortname='" + fshortname + '\'' +
                    ", exchangeType='" + exchangeType + '\'' +
                    ", pricePlace='" + pricePlace + '\'' +
                    ", exchangeId=" + exchangeId +
                    ", belongarea=" + belongarea +
                    ", selfExchange=" + selfExchange +
                    '}';
        }
    }
}
