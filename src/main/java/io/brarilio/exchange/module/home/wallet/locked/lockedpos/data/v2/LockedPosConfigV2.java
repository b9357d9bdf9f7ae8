/*
 * Lists the lock products as a three-level tree. Each DataBean product holds a list of
 * MethodListBean methods, and each method holds a list of DepositRateBean rates. The amount, quota
 * and rate fields are all Strings, so callers parse them before doing arithmetic. Members are
 * plain accessors that store and return what they get, with no validation across levels.
 */
package io.brarilio.exchange.module.home.wallet.locked.lockedpos.data.v2;

import io.brarilio.exchange.common.http.BaseHttpResult;

import java.util.List;

/**
 * Response of the lock products: each locks a coin (remainDepositCoinId) for timeValue days up to the quota left
 * (remainDepositCoin), with its methods and their rates (depositCoinProfit, a yearly rate).
 */
public class LockedPosConfigV2 extends BaseHttpResult {

    /**
     * Unlike the history responses, data is a List directly with no paging wrapper. It is null
     * until setData runs, and the reference is kept without copying.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One product. Its id is an int while remainDepositCoinId is a String, so comparing the two
     * needs a conversion first.
     */
    public static class DataBean {

        private int id;
        private String depositName;
        private String depositCoinCode;
        private String description;
        /**
         * A String, so checking a request against the quota left means parsing it first. For
         * example, new BigDecimal("500").compareTo(new BigDecimal("300")) is positive, so 300
         * fits.
         */
        private String remainDepositCoin;
        private String remainDepositCoinId;
        /**
         * Here status is a String, not an int as in the history rows, and status_s is stored
         * beside it with no link between them.
         */
        private String status;
        private String status_s;
        /**
         * timeUnit and timeValue are separate ints; nothing here turns them into one duration or
         * checks their range.
         */
        private int timeUnit;
        private int timeValue;
        private long createTime;
        private long updateTime;
        /**
         * Null until setMethodList runs; each entry carries its own limits and list of rates.
         */
        private List<MethodListBean> methodList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDepositName() {
            return depositName;
        }

        public void setDepositName(String depositName) {
            this.depositName = depositName;
        }

        public String getDepositCoinCode() {
            return depositCoinCode;
        }

        public void setDepositCoinCode(String depositCoinCode) {
            this.depositCoinCode = depositCoinCode;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getRemainDepositCoin() {
            return remainDepositCoin;
        }

        public void setRemainDepositCoin(String remainDepositCoin) {
            this.remainDepositCoin = remainDepositCoin;
        }

        public String getRemainDepositCoinId() {
            return remainDepositCoinId;
        }

        public void setRemainDepositCoinId(String remainDepositCoinId) {
            this.remainDepositCoinId = remainDepositCoinId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_s() {
            return status_s;
        }

        public void setStatus_s(String status_s) {
            this.status_s = status_s;
        }

        public int getTimeUnit() {
            return timeUnit;
        }

        public void setTimeUnit(int timeUnit) {
            this.timeUnit = timeUnit;
        }

        public int getTimeValue() {
            return timeValue;
        }

        public void setTimeValue(int timeValue) {
            this.timeValue = timeValue;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public List<MethodListBean> getMethodList() {
            return methodList;
        }

        public void setMethodList(List<MethodListBean> methodList) {
            this.methodList = methodList;
        }

        /**
         * One method of a product. minAmount and maxAmount are Strings, and nothing checks that
         * the minimum is below the maximum.
         */
        public static class MethodListBean {

            private int methodId;
            /**
             * A code String kept separately from the product's depositCoinCode, with no check that
             * they agree.
             */
            private String depositCoinCode;
            private String minAmount;
            private String maxAmount;
            /**
             * Raw long, stored without unit conversion.
             */
            private long time;
            /**
             * Null until setDepositRate runs; the list reference is kept as given.
             */
            private List<DepositRateBean> depositRate;

            public int getMethodId() {
                return methodId;
            }

            public void setMethodId(int methodId) {
                this.methodId = methodId;
            }

            public String getDepositCoinCode() {
                return depositCoinCode;
            }

            public void setDepositCoinCode(String depositCoinCode) {
                this.depositCoinCode = depositCoinCode;
            }

            public String getMinAmount() {
                return minAmount;
            }

            public void setMinAmount(String minAmount) {
                this.minAmount = minAmount;
            }

            public String getMaxAmount() {
                return maxAmount;
            }

            public void setMaxAmount(String maxAmount) {
                this.maxAmount = maxAmount;
            }

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public List<DepositRateBean> getDepositRate() {
                return depositRate;
            }

            public void setDepositRate(List<DepositRateBean> depositRate) {
                this.depositRate = depositRate;
            }

            /**
             * One rate of a method. It holds its own depositCoinMethodId int next to the parent's
             * methodId, and nothing here checks that they agree.
             */
            public static class DepositRateBean {

                private int rateId;
                private int depositCoinMethodId;
                /**
                 * The rate as a String, which must be parsed before use. Taken as a yearly rate,
                 * 0.12 on 1000 coins locked for 30 days gives 1000 × 0.12 × 30 / 365 ≈ 9.86.
                 */
                private String depositCoinProfit;
                /**
                 * distributeType and distributeType_s are Strings set separately; the text is not
                 * derived from the code.
                 */
                private String distributeType;
                private String distributeType_s;
                /**
                 * A rate carries its own minAmount and maxAmount apart from the method's pair, and
                 * nothing here relates the two pairs.
                 */
                private String minAmount;
                private String maxAmount;
                /**
                 * Stored apart from the method's depositCoinCode, and this class does not require
                 * the two to match.
                 */
                private String profitCoinCode;

                public int getRateId() {
                    return rateId;
                }

                public void setRateId(int rateId) {
                    this.rateId = rateId;
                }

                public int getDepositCoinMethodId() {
                    return depositCoinMethodId;
                }

                public void setDepositCoinMethodId(int depositCoinMethodId) {
                    this.depositCoinMethodId = depositCoinMethodId;
                }

                public String getDepositCoinProfit() {
                    return depositCoinProfit;
                }

                public void setDepositCoinProfit(String depositCoinProfit) {
                    this.depositCoinProfit = depositCoinProfit;
                }

                public String getDistributeType() {
                    return distributeType;
                }

                public void setDistributeType(String distributeType) {
                    this.distributeType = distributeType;
                }

                public String getDistributeType_s() {
                    return distributeType_s;
                }

                public void setDistributeType_s(String distributeType_s) {
                    this.distributeType_s = distributeType_s;
                }

                public String getMinAmount() {
                    return minAmount;
                }

                public void setMinAmount(String minAmount) {
                    this.minAmount = minAmount;
                }

                public String getMaxAmount() {
                    return maxAmount;
                }

                public String getProfitCoinCode() {
                    return profitCoinCode;
                }

                public void setProfitCoinCode(String profitCoinCode) {
                    this.profitCoinCode = profitCoinCode;
                }
            }
        }
    }
}
