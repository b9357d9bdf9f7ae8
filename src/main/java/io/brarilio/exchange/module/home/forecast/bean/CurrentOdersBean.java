/*
 * Holds a response made of a text message, a String code and a list of entries. Each entry pairs
 * one futures record with a list of ranking rows. At every level the object is a plain mutable
 * holder: setters store the given value or reference as it is, getters return it unchanged, and
 * nothing is validated or derived. DataEntity, FuturesRecordEntity and RankingDataEntity are
 * non-static inner classes, so each instance is tied to an instance of its enclosing class and
 * must be created through one, for example outer.new DataEntity().
 */
package io.brarilio.exchange.module.home.forecast.bean;

import java.util.List;

public class CurrentOdersBean {

    private String msg;
    /**
     * The code is kept as a String, so a check against an expected code needs equals rather than
     * ==. It reads null until setCode is called.
     */
    private String code;
    /**
     * Null until set. setData stores the caller's list object itself, so later changes to that
     * list show through getData, and changes made through getData's result show in the caller's
     * list.
     */
    private List<DataEntity> data;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored reference, which may be null, so callers check it before iterating.
     */
    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One entry of data: a single futures record plus its ranking rows. Either one reads null if
     * it was never set.
     */
    public class DataEntity {

        private FuturesRecordEntity futuresRecord;
        /**
         * Shared the same way as the outer list: the reference passed to setRankingData is the one
         * getRankingData returns.
         */
        private List<RankingDataEntity> rankingData;

        public void setFuturesRecord(FuturesRecordEntity futuresRecord) {
            this.futuresRecord = futuresRecord;
        }

        public void setRankingData(List<RankingDataEntity> rankingData) {
            this.rankingData = rankingData;
        }

        public FuturesRecordEntity getFuturesRecord() {
            return futuresRecord;
        }

        public List<RankingDataEntity> getRankingData() {
            return rankingData;
        }

        /**
         * Flat record of numeric and text fields. The int, long and double fields read 0 until
         * set, so an unset value cannot be told apart from a real zero. The String fields read
         * null.
         */
        public class FuturesRecordEntity {

            private String cycleDay;
            private String cycleTime;
            private int oddsId;
            /**
             * fee, count, openPrice, odds, closePrice and profit are doubles, so sums and
             * comparisons carry binary rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double fee;
            private double count;
            private double openPrice;
            /**
             * The time fields are long, unlike the int id fields, so they hold values above
             * 2147483647 without overflow.
             */
            private long updateTime;
            private int type;
            private int userId;
            private int version;
            private int exchangeId;
            private int coinId;
            private long createTime;
            private double odds;
            private double closePrice;
            private String coinName;
            private int id;
            private double profit;
            private int status;

            public void setCycleDay(String cycleDay) {
                this.cycleDay = cycleDay;
            }

            public void setCycleTime(String cycleTime) {
                this.cycleTime = cycleTime;
            }

            public void setOddsId(int oddsId) {
                this.oddsId = oddsId;
            }

            public void setFee(double fee) {
                this.fee = fee;
            }

            public void setCount(double count) {
                this.count = count;
            }

            public void setOpenPrice(double openPrice) {
                this.openPrice = openPrice;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            public void setExchangeId(int exchangeId) {
                this.exchangeId = exchangeId;
            }

            public void setCoinId(int coinId) {
                this.coinId = coinId;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setOdds(double odds) {
                this.odds = odds;
            }

            public void setClosePrice(double closePrice) {
                this.closePrice = closePrice;
            }

            public void setCoinName(String coinName) {
                this.coinName = coinName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setProfit(double profit) {
                this.profit = profit;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getCycleDay() {
                return cycleDay;
            }

            public String getCycleTime() {
                return cycleTime;
            }

            public int getOddsId() {
                return oddsId;
            }

            public double getFee() {
                return fee;
            }

            public double getCount() {
                return count;
            }

            public double getOpenPrice() {
                return openPrice;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public int getType() {
                return type;
            }

            public int getUserId() {
                return userId;
            }

            public int getVersion() {
                return version;
            }

            public int getExchangeId() {
                return exchangeId;
            }

            public int getCoinId() {
                return coinId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public double getOdds() {
                return odds;
            }

            public double getClosePrice() {
                return closePrice;
            }

            public String getCoinName() {
                return coinName;
            }

            public int getId() {
                return id;
            }

            public double getProfit() {
                return profit;
            }

            public int getStatus() {
                return status;
            }
        }

        /**
         * Unlike the futures record, price here is a String. It must be parsed before any numeric
         * use; Double.parseDouble throws NumberFormatException on non-numeric text and
         * NullPointerException when the price was never set.
         */
        public class RankingDataEntity {

            private String price;
            private String userName;

            public void setPrice(String price) {
                this.price = price;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getPrice() {
                return price;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
