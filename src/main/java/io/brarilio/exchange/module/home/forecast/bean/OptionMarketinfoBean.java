/*
 * Holds a response made of a String code, a message and one data object describing a market: a set
 * of price strings, a countdown, a list of cycle times and two lists of odds rows. The odds rows
 * come in two classes, SimulationOddsEntity and RealOddsEntity. Their twenty-three fields match in
 * name and type, but the classes share no supertype beyond Object, so code that treats both alike
 * must handle each class separately or copy fields across. Every nested class is a non-static
 * inner class, so an instance needs its enclosing instance. Nothing here computes, checks or
 * converts: each setter stores the value as given and each getter returns it.
 */
package io.brarilio.exchange.module.home.forecast.bean;

import java.util.List;

public class OptionMarketinfoBean {

    /**
     * A single object here, unlike CurrentOdersBean where data is a list. It reads null until
     * setData is called.
     */
    private DataEntity data;
    private String msg;
    /**
     * A String, so compare it with equals. It reads null when unset.
     */
    private String code;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataEntity getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    /**
     * Market snapshot in which every scalar field is a String, including countdown, price and
     * rose. Any arithmetic, ordering or timer use needs parsing first, and an unset or non-numeric
     * value fails at that parsing step rather than here.
     */
    public class DataEntity {

        private String countdown;
        /**
         * exchangeId is a String here but an int in both odds classes, so matching a row to this
         * object needs a conversion. For example, Integer.parseInt("7") == 7, and parseInt throws
         * NumberFormatException if the string is not a whole number.
         */
        private String exchangeId;
        private String exchangeCode;
        /**
         * The fields ending in Cnyt, including priceCnyt, are independent Strings. No code here
         * relates them to price or to each other.
         */
        private String zbCnyt;
        private String okexCnyt;
        private String huobiCnyt;
        private String binanceCnyt;
        private String priceCnyt;
        private String price;
        private String rose;
        /**
         * Both odds lists are stored by reference and returned as is, so edits through a getter's
         * result change this object's list. Either list reads null if it was never set.
         */
        private List<SimulationOddsEntity> simulationOdds;
        private List<RealOddsEntity> realOdds;
        /**
         * These are only Strings. Nothing ties an entry here to the cycleTime field of an odds
         * row, so any matching by value is left to the caller.
         */
        private List<String> cycleTimes;

        public void setSimulationOdds(List<SimulationOddsEntity> simulationOdds) {
            this.simulationOdds = simulationOdds;
        }

        public void setRealOdds(List<RealOddsEntity> realOdds) {
            this.realOdds = realOdds;
        }

        public void setCountdown(String countdown) {
            this.countdown = countdown;
        }

        public void setCycleTimes(List<String> cycleTimes) {
            this.cycleTimes = cycleTimes;
        }

        public void setExchangeId(String exchangeId) {
            this.exchangeId = exchangeId;
        }

        public void setExchangeCode(String exchangeCode) {
            this.exchangeCode = exchangeCode;
        }

        public void setZbCnyt(String zbCnyt) {
            this.zbCnyt = zbCnyt;
        }

        public void setOkexCnyt(String okexCnyt) {
            this.okexCnyt = okexCnyt;
        }

        public void setHuobiCnyt(String huobiCnyt) {
            this.huobiCnyt = huobiCnyt;
        }

        public void setBinanceCnyt(String binanceCnyt) {
            this.binanceCnyt = binanceCnyt;
        }

        public void setPriceCnyt(String priceCnyt) {
            this.priceCnyt = priceCnyt;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRose(String rose) {
            this.rose = rose;
        }

        /**
         * Returns the stored list or null. No empty-list default is substituted.
         */
        public List<SimulationOddsEntity> getSimulationOdds() {
            return simulationOdds;
        }

        public List<RealOddsEntity> getRealOdds() {
            return realOdds;
        }

        public String getCountdown() {
            return countdown;
        }

        public List<String> getCycleTimes() {
            return cycleTimes;
        }

        public String getExchangeId() {
            return exchangeId;
        }

        public String getExchangeCode() {
            return exchangeCode;
        }

        public String getZbCnyt() {
            return zbCnyt;
        }

        public String getHuobiCnyt() {
            return huobiCnyt;
        }

        public String getOkexCnyt() {
            return okexCnyt;
        }

        public String getBinanceCnyt() {
            return binanceCnyt;
        }

        public String getPriceCnyt() {
            return priceCnyt;
        }

        public String getPrice() {
            return price;
        }

        public String getRose() {
            return rose;
        }

        /**
         * One odds row. The int, long and double fields read 0 when unset, which looks the same as
         * a real zero; the String and List fields read null.
         */
        public class SimulationOddsEntity {

            private String cycleDay;
            private String cycleTime;
            /**
             * cycle is an int while cycleDay and cycleTime are Strings. The class keeps them as
             * separate fields and derives none from another.
             */
            private int cycle;
            /**
             * closeTime, openTime, createTime and updateTime are longs. Nothing here checks that
             * openTime comes before closeTime.
             */
            private long closeTime;
            private int coinId;
            private String coinName;
            private int version;
            private long createTime;
            private int status;
            /**
             * futuresFee and walletTotal are doubles while upOdds, downOdds, minCount, upCount and
             * downCount are Strings. Comparing a wallet total with minCount therefore needs
             * Double.parseDouble on the string first, which throws NumberFormatException for
             * non-numeric text and NullPointerException for null.
             */
            private double futuresFee;
            private String upOdds;
            /**
             * upCountInc and downCountInc are ints alongside the String fields upCount and
             * downCount, so combining them requires parsing the String; for example,
             * Double.parseDouble("10") + 5 gives 15.0.
             */
            private int upCountInc;
            private int id;
            private int exchangeId;
            private String downOdds;
            private String minCount;
            private String downCount;
            private long openTime;
            private int downCountInc;
            private long updateTime;
            private String upCount;
            private double walletTotal;
            /**
             * A list of Strings, stored and returned by reference. Its order is whatever order the
             * list passed to setCounts had.
             */
            private List<String> counts;
            public void setCycleDay(String cycleDay) {
                this.cycleDay = cycleDay;
            }
            public void setCycleTime(String cycleTime) {
                this.cycleTime = cycleTime;
            }
            public void setCycle(int cycle) {
                this.cycle = cycle;
            }
            public void setCloseTime(long closeTime) {
                this.closeTime = closeTime;
            }
            public void setCoinId(int coinId) {
                this.coinId = coinId;
            }
            public void setCoinName(String coinName) {
                this.coinName = coinName;
            }
            public void setVersion(int version) {
                this.version = version;
            }
            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }
            public void setStatus(int status) {
                this.status = status;
            }
            public void setFuturesFee(double futuresFee) {
                this.futuresFee = futuresFee;
            }
            public void setUpOdds(String upOdds) {
                this.upOdds = upOdds;
            }
            public void setUpCountInc(int upCountInc) {
                this.upCountInc = upCountInc;
            }
            public void setId(int id) {
                this.id = id;
            }
            public void setExchangeId(int exchangeId) {
                this.exchangeId = exchangeId;
            }
            public void setDownOdds(String downOdds) {
                this.downOdds = downOdds;
            }
            public void setMinCount(String minCount) {
                this.minCount = minCount;
            }
            public void setDownCount(String downCount) {
                this.downCount = downCount;
            }
            public void setOpenTime(long openTime) {
                this.openTime = openTime;
            }
            public void setDownCountInc(int downCountInc) {
                this.downCountInc = downCountInc;
            }
            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }
            public void setUpCount(String upCount) {
                this.upCount = upCount;
            }
            public void setWalletTotal(double walletTotal) {
                this.walletTotal = walletTotal;
            }
            public void setCounts(List<String> counts) {
                this.counts = counts;
            }
            public String getCycleDay() {
                return cycleDay;
            }

            public String getCycleTime() {
                return cycleTime;
            }

            public int getCycle() {
                return cycle;
            }

            public long getCloseTime() {
                return closeTime;
            }

            public int getCoinId() {
                return coinId;
            }

            public String getCoinName() {
                return coinName;
            }

            public int getVersion() {
                return version;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getStatus() {
                return status;
            }

            public double getFuturesFee() {
                return futuresFee;
            }

            public String getUpOdds() {
                return upOdds;
            }

            public int getUpCountInc() {
                return upCountInc;
            }

            public int getId() {
                return id;
            }

            public int getExchangeId() {
                return exchangeId;
            }

            public String getDownOdds() {
                return downOdds;
            }

            public String getMinCount() {
                return minCount;
            }

            public String getDownCount() {
                return downCount;
            }

            public long getOpenTime() {
                return openTime;
            }

            public int getDownCountInc() {
                return downCountInc;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public String getUpCount() {
                return upCount;
            }

            public double getWalletTotal() {
                return walletTotal;
            }

            /**
             * Returns the internal list itself, so a caller that adds or removes entries changes
             * this row.
             */
            public List<String> getCounts() {
                return counts;
            }
        }
        /**
         * Same fields and types as SimulationOddsEntity, declared separately. A field change in
         * one class is not reflected in the other and has to be repeated there if the two are to
         * stay alike.
         */
        public class RealOddsEntity {

            private String cycleDay;
            private String cycleTime;
            private int cycle;
            private long closeTime;
            private int coinId;
            private String coinName;
            private int version;
            private long createTime;
            private int status;
            /**
             * Same split as in SimulationOddsEntity: futuresFee and walletTotal are doubles, while
             * the odds and count fields are Strings.
             */
            private double futuresFee;
            private String upOdds;
            private int upCountInc;
            private int id;
            /**
             * An int here, while the enclosing DataEntity holds exchangeId as a String.
             */
            private int exchangeId;
            private String downOdds;
            private String minCount;
            private String downCount;
            private long openTime;
            private int downCountInc;
            private long updateTime;
            private String upCount;
            private double walletTotal;
            /**
             * Stored and returned by reference, like counts in SimulationOddsEntity. It reads null
             * until set.
             */
            private List<String> counts;
            public void setCycleDay(String cycleDay) {
                this.cycleDay = cycleDay;
            }
            public void setCycleTime(String cycleTime) {
                this.cycleTime = cycleTime;
            }
            public void setCycle(int cycle) {
                this.cycle = cycle;
            }
            public void setCloseTime(long closeTime) {
                this.closeTime = closeTime;
            }
            public void setCoinId(int coinId) {
                this.coinId = coinId;
            }
            public void setCoinName(String coinName) {
                this.coinName = coinName;
            }
            public void setVersion(int version) {
                this.version = version;
            }
            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }
            public void setStatus(int status) {
                this.status = status;
            }
            public void setFuturesFee(double futuresFee) {
                this.futuresFee = futuresFee;
            }
            public void setUpOdds(String upOdds) {
                this.upOdds = upOdds;
            }
            public void setUpCountInc(int upCountInc) {
                this.upCountInc = upCountInc;
            }
            public void setId(int id) {
                this.id = id;
            }
            public void setExchangeId(int exchangeId) {
                this.exchangeId = exchangeId;
            }
            public void setDownOdds(String downOdds) {
                this.downOdds = downOdds;
            }
            public void setMinCount(String minCount) {
                this.minCount = minCount;
            }
            public void setDownCount(String downCount) {
                this.downCount = downCount;
            }
            public void setOpenTime(long openTime) {
                this.openTime = openTime;
            }
            public void setDownCountInc(int downCountInc) {
                this.downCountInc = downCountInc;
            }
            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }
            public void setUpCount(String upCount) {
                this.upCount = upCount;
            }
            public void setWalletTotal(double walletTotal) {
                this.walletTotal = walletTotal;
            }
            public void setCounts(List<String> counts) {
                this.counts = counts;
            }
            public String getCycleDay() {
                return cycleDay;
            }

            public String getCycleTime() {
                return cycleTime;
            }

            public int getCycle() {
                return cycle;
            }

            public long getCloseTime() {
                return closeTime;
            }

            public int getCoinId() {
                return coinId;
            }

            public String getCoinName() {
                return coinName;
            }

            public int getVersion() {
                return version;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getStatus() {
                return status;
            }

            public double getFuturesFee() {
                return futuresFee;
            }

            public String getUpOdds() {
                return upOdds;
            }

            public int getUpCountInc() {
                return upCountInc;
            }

            public int getId() {
                return id;
            }

            public int getExchangeId() {
                return exchangeId;
            }

            public String getDownOdds() {
                return downOdds;
            }

            public String getMinCount() {
                return minCount;
            }

            public String getDownCount() {
                return downCount;
            }

            public long getOpenTime() {
                return openTime;
            }

            public int getDownCountInc() {
                return downCountInc;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public String getUpCount() {
                return upCount;
            }

            public double getWalletTotal() {
                return walletTotal;
            }

            /**
             * Returns the list last passed to setCounts, not a copy, so changes made to that list
             * by either side are shared.
             */
            public List<String> getCounts() {
                return counts;
            }
        }
    }
}
