/*
 * Holds one coin's C2C trade settings, shaped like the JSON sample above: buy and sell limits, two
 * fees, a price, the coin's id and name, an id, an open status, a standby string such as 'CNY' and
 * a type. Jackson fills it through the no-argument constructor and the setters, skipping JSON keys
 * it does not know. Android moves it between components as a Parcelable. The Parcel constructor
 * must read the thirteen fields in exactly the order writeToParcel writes them, because a parcel
 * stores values by position, not by name.
 */
package io.brarilio.exchange.module.home.c2c.bean.buy;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 *  ctocType: {
 *         buyFee: 98, --点下单支付手续费
 *         buyMax: 0, --点下单最高购买
 *         buyMin: 0, --点下单最低购买
 *         coinId 1, -- 币种ID
 *         coinName 'BTC',
 *         fee: 0,
 *         id: 20, --商家ID
 *         openStatus: 1,
 *         price: 56942214,  --市场价格
 *         sellMax: 0, --卖家最高出售
 *         sellMin: 0, --卖家最低出卖
 *         standby: 'CNY',
 *         type: 1
 *     },
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CtocType implements Parcelable {

    /**
     *  点下单支付手续费
     */
    private double buyFee;
    /**
     *  点下单最高购买
     */
    private double buyMax;
    /**
     *  点下单最低购买
     */
    private double buyMin;
    /**
     *  coinId 1, -- 币种ID
     */
    private int coinId;
    /**
     * coinName 'BTC'
     */
    private String coinName;
    /**
     *  fee: 0,
     */
    private double fee;
    /**
     *  id: 20, --商家ID
     */
    private int id;
    /**
     * openStatus: 1
     */
    private double openStatus;
    /**
     *  price: 56942214,  --市场价格
     */
    private double price;
    /**
     *  sellMax: 0, --卖家最高出售
     */
    private double sellMax;
    /**
     * sellMin：0, --卖家最低出卖
     */
    private double sellMin;
    /**
     * standby: 'CNY'
     */
    private String standby;
    /**
     * type: 1
     */
    private int type;

    /**
     * Declared explicitly because writing the Parcel constructor removes Java's implicit default
     * constructor. Jackson's default binding needs a no-argument constructor to create the object
     * before it calls the setters.
     */
    public CtocType() {
    }

    public double getBuyFee() {
        return buyFee;
    }

    public void setBuyFee(double buyFee) {
        this.buyFee = buyFee;
    }

    public double getBuyMax() {
        return buyMax;
    }

    public void setBuyMax(double buyMax) {
        this.buyMax = buyMax;
    }

    public double getBuyMin() {
        return buyMin;
    }

    public void setBuyMin(double buyMin) {
        this.buyMin = buyMin;
    }

    public int getCoinId() {
        return coinId;
    }

    public void setCoinId(int coinId) {
        this.coinId = coinId;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * openStatus is stored as a double, so the sample value 1 comes back as 1.0 here and prints as
     * 1.0 in toString.
     */
    public double getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(double openStatus) {
        this.openStatus = openStatus;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getSellMax() {
        return sellMax;
    }

    public void setSellMax(double sellMax) {
        this.sellMax = sellMax;
    }

    public double getSellMin() {
        return sellMin;
    }

    public void setSellMin(double sellMin) {
        this.sellMin = sellMin;
    }

    public String getStandby() {
        return standby;
    }

    public void setStandby(String standby) {
        this.standby = standby;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Static accessor for the CREATOR field below; it returns that same instance and creates
     * nothing new.
     */
    public static Creator<CtocType> getCREATOR() {
        return CREATOR;
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. Each read takes the next value,
     * so reading an int where a double was written, or skipping a field, shifts every later field.
     * coinName and standby come back null if they were written as null.
     */
    protected CtocType(Parcel in) {
        buyFee = in.readDouble();
        buyMax = in.readDouble();
        buyMin = in.readDouble();
        coinId = in.readInt();
        coinName = in.readString();
        fee = in.readDouble();
        id = in.readInt();
        openStatus = in.readDouble();
        price = in.readDouble();
        sellMax = in.readDouble();
        sellMin = in.readDouble();
        standby = in.readString();
        type = in.readInt();
    }

    /**
     * Android finds this field by name when it unparcels a CtocType, for example through
     * readParcelable in InitBuyData. newArray only allocates an array of null slots.
     */
    public static final Creator<CtocType> CREATOR = new Creator<CtocType>() {
        @Override
        public CtocType createFromParcel(Parcel in) {
            return new CtocType(in);
        }

        @Override
        public CtocType[] newArray(int size) {
            return new CtocType[size];
        }
    };

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the same order and with the same types that the Parcel constructor
     * reads them. A new field must go in at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(buyFee);
        dest.writeDouble(buyMax);
        dest.writeDouble(buyMin);
        dest.writeInt(coinId);
        dest.writeString(coinName);
        dest.writeDouble(fee);
        dest.writeInt(id);
        dest.writeDouble(openStatus);
        dest.writeDouble(price);
        dest.writeDouble(sellMax);
        dest.writeDouble(sellMin);
        dest.writeString(standby);
        dest.writeInt(type);
    }

    /**
     * Builds a debug string with all thirteen fields. The two String fields are wrapped in single
     * quotes, so a null one prints as 'null'.
     */
    @Override
    public String toString() {
        return "CtocType{" +
                "buyFee=" + buyFee +
                ", buyMax=" + buyMax +
                ", buyMin=" + buyMin +
                ", coinId=" + coinId +
                ", coinName='" + coinName + '\'' +
                ", fee=" + fee +
                ", id=" + id +
                ", openStatus=" + openStatus +
                ", price=" + price +
                ", sellMax=" + sellMax +
                ", sellMin=" + sellMin +
                ", standby='" + standby + '\'' +
                ", type=" + type +
                '}';
    }
}
