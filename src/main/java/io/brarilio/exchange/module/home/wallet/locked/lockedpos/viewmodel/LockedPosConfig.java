/*
 * Holds the locked-position configuration as a three-level tree: a list of DataBean entries, each
 * with a list of MethodListBean, each with a list of DepositRateBean. DataBean also acts as a
 * SpinnerData item whose visible text is its depositName, and LockedPosConfigLocalData keeps a
 * list of these entries for lookup by remainDepositCoinId. Each nested class is Parcelable:
 * writeToParcel writes its scalar fields in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must be edited together.
 */
package io.brarilio.exchange.module.home.wallet.locked.lockedpos.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;
import io.brarilio.exchange.widget.spinner.SpinnerData;

import java.util.List;

/**
 * A wrapper whose only state of its own is the entry list.
 */
public class LockedPosConfig extends BaseViewModel {

    /**
     * Null until setData is called. getData returns this list itself, so changes made through the
     * returned list reach this object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given list by reference; null is accepted, and getData then returns null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One configuration entry. As SpinnerData it supplies a label through getContent and carries a
     * coin code that is set from outside.
     */
    public static class DataBean implements Parcelable, SpinnerData {

        private long createTime;
        private String depositCoinCode;
        private String depositName;
        private String description;
        private int id;
        private String remainDepositCoin;
        private String remainDepositCoinId;
        private String status;
        private String status_s;
        private int timeUnit;
        private int timeValue;
        private long updateTime;
        private List<MethodListBean> methodList;
        /**
         * Set only through setCoinCode and returned by getCoinCode. writeToParcel leaves it out,
         * so an entry rebuilt from a Parcel has it null.
         */
        private String mCoinCode;

        /**
         * Called through the SpinnerData interface. The value goes only into mCoinCode and has no
         * effect on depositCoinCode.
         */
        @Override
        public void setCoinCode(String coinCode) {
            mCoinCode = coinCode;
        }

        /**
         * Leaves every field at 0 or null, for callers that fill the entry through setters.
         */
        public DataBean() {
        }

        /**
         * Reads twelve values in the exact order writeToParcel writes them: a long, three Strings,
         * an int, four Strings, two ints and a long. A mismatch shifts every later read onto the
         * wrong field.
         */
        protected DataBean(Parcel in) {
            createTime = in.readLong();
            depositCoinCode = in.readString();
            depositName = in.readString();
            description = in.readString();
            id = in.readInt();
            remainDepositCoin = in.readString();
            remainDepositCoinId = in.readString();
            status = in.readString();
            status_s = in.readString();
            timeUnit = in.readInt();
            timeValue = in.readInt();
            updateTime = in.readLong();
        }

        /**
         * Android rebuilds Parcelable objects through a public static field with this exact name,
         * so renaming it or making it non-static breaks unparcelling.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of nulls of the requested length, used when a Parcel holds an
                // array of these entries.
                return new DataBean[size];
            }
        };

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getDepositCoinCode() {
            return depositCoinCode;
        }

        public void setDepositCoinCode(String depositCoinCode) {
            this.depositCoinCode = depositCoinCode;
        }

        public String getDepositName() {
            return depositName;
        }

        public void setDepositName(String depositName) {
            this.depositName = depositName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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
         * The spinner label is the deposit name, so an entry with depositName "A" shows "A", and
         * one with no name gives null.
         */
        @Override
        public String getContent() {
            return getDepositName();
        }

        /**
         * Always null, so the spinner gets no icon for these entries.
         */
        @Override
        public String geticon() {
            return null;
        }

        /**
         * Ignores the value; the label can change only through setDepositName.
         */
        @Override
        public void setContent(String name) {

        }

        /**
         * Ignores the icon, consistent with geticon returning null.
         */
        @Override
        public void seticon(String icon) {

        }

        /**
         * Returns the value passed to setCoinCode, not depositCoinCode; the two are independent
         * fields.
         */
        @Override
        public String getCoinCode() {
            return mCoinCode;
        }

        /**
         * Returning 0 declares that the Parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This write order is the contract the Parcel constructor reads against, so a new field
         * must go at the same position in both methods.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(createTime);
            dest.writeString(depositCoinCode);
            dest.writeString(depositName);
            dest.writeString(description);
            dest.writeInt(id);
            dest.writeString(remainDepositCoin);
            dest.writeString(remainDepositCoinId);
            dest.writeString(status);
            dest.writeString(status_s);
            dest.writeInt(timeUnit);
            dest.writeInt(timeValue);
            dest.writeLong(updateTime);
        }

        /**
         * One method within an entry, with its amount bounds, a time value and the list of rates
         * offered under it.
         */
        public static class MethodListBean implements Parcelable {

            private String depositCoinCode;
            /**
             * Bounds are held as text, so any numeric comparison needs them parsed first.
             */
            private String maxAmount;
            private int methodId;
            private String minAmount;
            private long time;

            private List<DepositRateBean> depositRate;

            public MethodListBean() {
            }

            /**
             * Reads a String, a String, an int, a String and a long, the same order writeToParcel
             * uses.
             */
            protected MethodListBean(Parcel in) {
                depositCoinCode = in.readString();
                maxAmount = in.readString();
                methodId = in.readInt();
                minAmount = in.readString();
                time = in.readLong();
            }

            /**
             * Android requires a field with this exact name to rebuild a MethodListBean from a
             * Parcel.
             */
            public static final Creator<MethodListBean> CREATOR = new Creator<MethodListBean>() {
                @Override
                public MethodListBean createFromParcel(Parcel in) {
                    return new MethodListBean(in);
                }

                @Override
                public MethodListBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size, used when a Parcel holds an
                    // array of methods.
                    return new MethodListBean[size];
                }
            };

            public String getDepositCoinCode() {
                return depositCoinCode;
            }

            public void setDepositCoinCode(String depositCoinCode) {
                this.depositCoinCode = depositCoinCode;
            }

            public String getMaxAmount() {
                return maxAmount;
            }

            public void setMaxAmount(String maxAmount) {
                this.maxAmount = maxAmount;
            }

            public int getMethodId() {
                return methodId;
            }

            public void setMethodId(int methodId) {
                this.methodId = methodId;
            }

            public String getMinAmount() {
                return minAmount;
            }

            public void setMinAmount(String minAmount) {
                this.minAmount = minAmount;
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

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes five values in this order. Keep the constructor above in step whenever this
             * changes.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(depositCoinCode);
                dest.writeString(maxAmount);
                dest.writeInt(methodId);
                dest.writeString(minAmount);
                dest.writeLong(time);
            }

            /**
             * One rate option under a method, holding its method id, rate id, amount bounds,
             * profit value and profit coin.
             */
            public static class DepositRateBean implements Parcelable {

                private int depositCoinMethodId;
                private String depositCoinProfit;
                private String distributeType;
                /**
                 * distributeType and distributeType_s are separate Strings that both travel
                 * through the Parcel; neither is derived from the other here.
                 */
                private String distributeType_s;
                private String maxAmount;
                private String minAmount;
                private String profitCoinCode;
                private int rateId;

                public DepositRateBean() {
                }

                /**
                 * Reads an int, six Strings and an int, the order writeToParcel uses. Inserting a
                 * field in only one of the two methods misassigns every value after it.
                 */
                protected DepositRateBean(Parcel in) {
                    depositCoinMethodId = in.readInt();
                    depositCoinProfit = in.readString();
                    distributeType = in.readString();
                    distributeType_s = in.readString();
                    maxAmount = in.readString();
                    minAmount = in.readString();
                    profitCoinCode = in.readString();
                    rateId = in.readInt();
                }

                /**
                 * Android requires a field with this exact name to rebuild a DepositRateBean from
                 * a Parcel.
                 */
                public static final Creator<DepositRateBean> CREATOR = new Creator<DepositRateBean>() {
                    @Override
                    public DepositRateBean createFromParcel(Parcel in) {
                        return new DepositRateBean(in);
                    }

                    @Override
                    public DepositRateBean[] newArray(int size) {
                        return new DepositRateBean[size];
                    }
                };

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

                public String getMaxAmount() {
                    return maxAmount;
                }

                public void setMaxAmount(String maxAmount) {
                    this.maxAmount = maxAmount;
                }

                public String getMinAmount() {
                    return minAmount;
                }

                public void setMinAmount(String minAmount) {
                    this.minAmount = minAmount;
                }

                public String getProfitCoinCode() {
                    return profitCoinCode;
                }

                public void setProfitCoinCode(String profitCoinCode) {
                    this.profitCoinCode = profitCoinCode;
                }

                public int getRateId() {
                    return rateId;
                }

                public void setRateId(int rateId) {
                    this.rateId = rateId;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * depositCoinMethodId goes first and rateId last; these are the only two ints, and
                 * the constructor expects them at exactly those positions.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(depositCoinMethodId);
                    dest.writeString(depositCoinProfit);
                    dest.writeString(distributeType);
                    dest.writeString(distributeType_s);
                    dest.writeString(maxAmount);
                    dest.writeString(minAmount);
                    dest.writeString(profitCoinCode);
                    dest.writeInt(rateId);
                }
            }
        }
    }
}
