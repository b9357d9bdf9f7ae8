/*
 * Models one entrusted order entry as described in the comment above. It holds the quantities,
 * price, fees, coin, status code, owner and timestamps. Values go in through the setters and come
 * out through the getters. The class is Parcelable, so entries can be passed between Android
 * components. Reading and writing share one fixed order of 18 values, and updateTime is the one
 * field whose in-memory type (a boxed Long) differs from its parcel form (a primitive long).
 */
package io.brarilio.exchange.module.home.c2c.bean.buy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * "amount": 221,       --         数量
 "auth": 1,
 "coinId": 1,
 "coinName": "BTC",   --       币名称
 "createTime":        --   委托下单时间
 "fee": 5,
 "id": 5220,          --         id
 "leftAmount": 0,
 "price": 10000,      --      买入价
 "realAmount": 221,
 "recevieAccount":
 "status": --成交状态  7：成交完成 1:未成交   2:部分成交  5：部分成交和完成  8、9 c2c交易的用户撤单

 "type": 0,
 "updateTime":
 "usedFee": 0,
 "userId":
 "userName":          --     委托人,
 "version": 1
 */

public class SellListBean implements Parcelable{

    /**
     * 数量
     */
    private double amount;
    private int auth;
    /**
     * coinId币种Id
     */
    private int coinId;
    private String coinName;
    /**
     * createTime is a String while updateTime is a Long, so the two timestamps are held and
     * parcelled with different types.
     */
    private String createTime;
    private double fee;
    /***委托id*/
    private int id;
    private double leftAmount;
    /***委托买入价*/
    private double price;
    private double realAmount;
    private String recevieAccount;
    private int status;
    private int type;
    /**
     * updateTime can be null in memory, but after a trip through a parcel a null updateTime comes
     * back as 0, not null.
     */
    private Long updateTime;
    private double usedFee;
    private int userId;
    /***委托人*/
    private String userName;
    private int version;

    public double getAmount() {
        return amount;
    }

    /**
     * Takes an int, which Java widens into the double field, so only whole values can be set here.
     * setFee, setLeftAmount, setPrice, setRealAmount and setUsedFee follow the same pattern, and
     * fractional values can still arrive through the parcel.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getLeftAmount() {
        return leftAmount;
    }

    public void setLeftAmount(int leftAmount) {
        this.leftAmount = leftAmount;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(int realAmount) {
        this.realAmount = realAmount;
    }

    public String getRecevieAccount() {
        return recevieAccount;
    }

    public void setRecevieAccount(String recevieAccount) {
        this.recevieAccount = recevieAccount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public double getUsedFee() {
        return usedFee;
    }

    public void setUsedFee(int usedFee) {
        this.usedFee = usedFee;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Static accessor that returns the CREATOR field below.
     */
    public static Creator<SellListBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * Reads the 18 fields in the order writeToParcel writes them. readLong returns a primitive
     * that is autoboxed into updateTime, so an instance built here never has a null updateTime.
     */
    protected SellListBean(Parcel in) {
        amount = in.readDouble();
        auth = in.readInt();
        coinId = in.readInt();
        coinName = in.readString();
        createTime = in.readString();
        fee = in.readDouble();
        id = in.readInt();
        leftAmount = in.readDouble();
        price = in.readDouble();
        realAmount = in.readDouble();
        recevieAccount = in.readString();
        status = in.readInt();
        type = in.readInt();
        updateTime = in.readLong();
        usedFee = in.readDouble();
        userId = in.readInt();
        userName = in.readString();
        version = in.readInt();
    }

    /**
     * Android looks up this field by name to rebuild SellListBean instances. newArray returns an
     * array of null slots.
     */
    public static final Creator<SellListBean> CREATOR = new Creator<SellListBean>() {
        @Override
        public SellListBean createFromParcel(Parcel in) {
            return new SellListBean(in);
        }

        @Override
        public SellListBean[] newArray(int size) {
            return new SellListBean[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the constructor's read order and with the same types: doubles for the
     * amounts, price and fees, ints for the ids and codes, and a long for updateTime. Changing one
     * side without the other shifts every field that follows.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(amount);
        dest.writeInt(auth);
        dest.writeInt(coinId);
        dest.writeString(coinName);
        dest.writeString(createTime);
        dest.writeDouble(fee);
        dest.writeInt(id);
        dest.writeDouble(leftAmount);
        dest.writeDouble(price);
        dest.writeDouble(realAmount);
        dest.writeString(recevieAccount);
        dest.writeInt(status);
        dest.writeInt(type);
        // Unboxes updateTime to a primitive long (0 when null), matching readLong on the reading side.
        dest.writeLong(updateTime != null ? updateTime.longValue() : 0L);
        dest.writeDouble(usedFee);
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeInt(version);
    }
}
