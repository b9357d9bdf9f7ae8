/*
 * Holds the decoded body of a home-page market reply: the fields inherited from BaseHttpResult
 * plus a list of DataBean quotes, one per trading pair. Each quote stores prices, 24-hour figures,
 * converted prices, the pair's code, name and id, and two display flags. Values only move in
 * through setters and out through getters, and no field is computed from another, so a figure such
 * as rose is taken as given rather than derived from last and earlier. toString renders every
 * field for logging.
 */
package io.brarilio.exchange.module.home.home.frame.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

import java.util.List;

public class HomeMarketHR extends BaseHttpResult {

    /**
     * Null until setData is called; getData returns that same list object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The numeric fields are primitive doubles, so a quote whose value was never set reads 0.0
     * rather than null, and a caller cannot tell an absent price from a real zero.
     */
    public static class DataBean {
        /**
         * 小数位数
         */
        private String pricePlace;
        /**
         * 当前最高买一价格
         */
        private double buy;
        /**
         * 最近24小时前的价格（前一昨收）
         */
        private double earlier;

        /**
         * 交易所对标识-两个基础币种组成的唯一的表示，也是该区块链行情渠道中每组币的唯一表示
         */
        private String exchangeCode;

        /**
         * 交易所对名称
         */
        private String exchangeName;
        /**
         * 24小时最高价
         */
        private double high;
        /**
         * 24小时开盘价
         */
        private double kai;
        /**
         * 最新成交价
         */
        private double last;
        /**
         * 左基础币种logo
         */
        private String leftCoinLogo;
        /**
         * 24小时内最低价格
         */
        private double low;
        /**
         * 上一次更新周期内人民币最新买一价格-前端需缓存
         */
        private double rightCnytPrice;
        /**
         * 右基础币种logo
         */
        private String rightCoinLogo;
        /**
         * 上一次更新周期内美元最新买一价格-前端需缓存
         */
        private double rightUsdtPrice;
        /**
         * 24小时涨幅
         */
        private double rose;
        /**
         * 当前最低卖一价格
         */
        private double sell;
        /**
         * 24小时成交量
         */
        private double vol;

        /**
         * A primitive int defaults to 0 when never set; the two booleans below likewise default to
         * false.
         */
        private int exchangeId;

        /**
         * 是否属于当前地区所有，若属于自己的，则见则显示，不属于自己的灰色隐藏
         */
        private boolean belongarea;

        private boolean selfExchange;

        public String getPricePlace() {
            return pricePlace;
        }

        public void setPricePlace(String pricePlace) {
            this.pricePlace = pricePlace;
        }

        /**
         * Buy and sell are stored independently; nothing here keeps buy at or below sell.
         */
        public double getBuy() {
            return buy;
        }

        public void setBuy(double buy) {
            this.buy = buy;
        }

        public double getEarlier() {
            return earlier;
        }

        public void setEarlier(double earlier) {
            this.earlier = earlier;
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

        /**
         * High and low are likewise stored as given, with no check that low is at most high or
         * that last falls between them.
         */
        public double getHigh() {
            return high;
        }

        public void setHigh(double high) {
            this.high = high;
        }

        public double getKai() {
            return kai;
        }

        public void setKai(double kai) {
            this.kai = kai;
        }

        public String getLeftCoinLogo() {
            return leftCoinLogo;
        }

        public void setLeftCoinLogo(String leftCoinLogo) {
            this.leftCoinLogo = leftCoinLogo;
        }

        public double getLow() {
            return low;
        }

        public void setLow(double low) {
            this.low = low;
        }

        /**
         * Holds only the latest value passed to setRightCnytPrice; any caching across update
         * cycles, as the field comment asks, has to happen outside this class.
         */
        public double getRightCnytPrice() {
            return rightCnytPrice;
        }

        public void setRightCnytPrice(double rightCnytPrice) {
            this.rightCnytPrice = rightCnytPrice;
        }

        public String getRightCoinLogo() {
            return rightCoinLogo;
        }

        public void setRightCoinLogo(String rightCoinLogo) {
            this.rightCoinLogo = rightCoinLogo;
        }

        public double getRightUsdtPrice() {
            return rightUsdtPrice;
        }

        public void setRightUsdtPrice(double rightUsdtPrice) {
            this.rightUsdtPrice = rightUsdtPrice;
        }

        /**
         * Returns rose exactly as set; for example, with earlier 100 and last 110, this class does
         * not produce 10 or 0.1 by itself.
         */
        public double getRose() {
            return rose;
        }

        public void setRose(double rose) {
            this.rose = rose;
        }

        public double getSell() {
            return sell;
        }

        public void setSell(double sell) {
            this.sell = sell;
        }

        public double getVol() {
            return vol;
        }

        public void setVol(double vol) {
            this.vol = vol;
        }


        public int getExchangeId() {
            return exchangeId;
        }

        public void setExchangeId(int exchangeId) {
            this.exchangeId = exchangeId;
        }

        /**
         * Uses the is- prefix for a boolean property; when unset it returns false, which by the
         * field comment means the quote does not belong to the current area.
         */
        public boolean isBelongarea() {
            return belongarea;
        }

        public void setBelongarea(boolean belongarea) {
            this.belongarea = belongarea;
        }

        public boolean isSelfExchange() {
            return selfExchange;
        }

        public void setSelfExchange(boolean selfExchange) {
            this.selfExchange = selfExchange;
        }

        /**
         * Lists all nineteen fields and wraps the text fields and the last price in quotes; a null
         * string prints as null inside the quotes, e.g. exchangeCode='null'. A field added to
         * DataBean will not appear here unless it is also added to this method by hand.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "buy=" + buy +
                    ", earlier=" + earlier +
                    ", exchangeCode='" + exchangeCode + '\'' +
                    ", exchangeName='" + exchangeName + '\'' +
                    ", high=" + high +
                    ", kai=" + kai +
                    ", last='" + last + '\'' +
                    ", leftCoinLogo='" + leftCoinLogo + '\'' +
                    ", low=" + low +
                    ", rightCnytPrice=" + rightCnytPrice +
                    ", rightCoinLogo='" + rightCoinLogo + '\'' +
                    ", rightUsdtPrice=" + rightUsdtPrice +
                    ", rose=" + rose +
                    ", sell=" + sell +
                    ", vol=" + vol +
                    ", pricePlace='" + pricePlace + '\'' +
                    ", exchangeId=" + exchangeId +
                    ", belongarea=" + belongarea +
                    ", selfExchange=" + selfExchange +
                    '}';
        }

        /**
         * Declared after toString; member order has no effect in Java.
         */
        public double getLast() {
            return last;
        }

        public void setLast(double last) {
            this.last = last;
        }
    }
}
