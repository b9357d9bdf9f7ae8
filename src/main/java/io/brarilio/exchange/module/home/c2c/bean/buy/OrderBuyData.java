/*
 * Models one C2C buy order, matching an entry of the paged list in the comment below. It holds the
 * amount, price and coin, the buyer's and seller's ids, names and statuses, the recevie fields and
 * the timestamps. Values come in through the setters and go out through the getters. The class is
 * Parcelable, so an order can be passed between Android components. The Parcel constructor and
 * writeToParcel share one fixed field order that differs from the declaration order, because
 * createTime, updateTime and buyStatus_s travel last. A field added to one of these two methods
 * must be added at the same position in the other.
 */
package io.brarilio.exchange.module.home.c2c.bean.buy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *"pageNum": "0",
 *             "pageSize": "5",
 *             "orderBy": "",
 *             "page": null,
 *             "list": [{
 *                 "amount": 11,
 *                 "buy": false,
 *                 "buyId": 51,
 *                 "buyAccount": null,
 *                 "buyStatus": 0,
 *                 "buyUserId": null,
 *                 "buyUserName": null,
 *                 "coinName": "BTC",
 *                 "createTime": //下单时间
 *                 "id": 1,
 *                 "num": 0,
 *                 "price": 60001,
 *                 "recevieType": 3,
 *                 "sellId": 1,
 *                 "sellStatus": 0,
 *                 "sellUserId": 1,
 *                 "sellUserName": "user1",
 *                 "status": -1,
 *                 "version": 0
 *             }]*/
public class OrderBuyData implements Parcelable {

    /**
     * amount: 11,
     */
    private double amount;
    /**
     * buy: false,
     */
    private boolean buy;
    /**
     * buyAccount: null,
     */
    private String buyAccount;
    /**
     * buyId: 51,
     */
    private int buyId;
    /**
     * buyStatus: 0,
     */
    private int buyStatus;
    /**
     * buyUserId: null,
     */
    private double buyUserId;
    /**
     * buyUserName: null,
     */
    private String buyUserName;
    /**
     * coinName: "BTC",
     */
    private String coinName;
    /**
     * 下单时间
     */
    private String createTime;
    /**
     * id: 1,
     */
    private int id;
    /**
     * num: 0,
     */
    private int num;
    /**
     * price: 60001,
     */
    private double price;
    /**
     * recevieAccount and recevieBankName have no sample value in the comment above. Both are plain
     * strings carried through the parcel, and either may be null.
     */
    private String recevieAccount;
    private String recevieBankName;
    /**
     * recevieType: 3,
     */
    private int recevieType;
    /**
     * sellId: 1,
     */
    private int sellId;
    /**
     * sellStatus: 0,
     */
    private int sellStatus;
    /**
     * sellUserId: 1,
     */
    private int sellUserId;
    /**
     * sellUserName: "user1",
     */
    private String sellUserName;
    /**
     * status: -1,
     */
    private int status;
    /**
     * updateTime and validCode are kept as strings, like createTime, so this class does no date
     * parsing or formatting.
     */
    private String updateTime;
    private String validCode;
    /**
     * version: 0
     */
    private int version;

    /**
     * A string held apart from the int buyStatus. No code here converts between the two, so
     * setting one leaves the other unchanged.
     */
    private String buyStatus_s;

    /**
     * Used when an order is built field by field through the setters. It has to be declared
     * explicitly because the Parcel constructor stops Java from generating a default one.
     */
    public OrderBuyData() {
    }

    public String getBuyStatus_s() {
        return buyStatus_s;
    }

    public void setBuyStatus_s(String buyStatus_s) {
        this.buyStatus_s = buyStatus_s;
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them. buy is rebuilt from a single
     * byte and is true for any non-zero value. Each string comes back null if it was written as
     * null.
     */
    protected OrderBuyData(Parcel in) {
        amount = in.readDouble();
        buy = in.readByte() != 0;
        buyAccount = in.readString();
        buyId = in.readInt();
        buyStatus = in.readInt();
        // buyUserId is read as a double, the same type writeToParcel uses for it, while sellUserId
        // further down is read as an int; each read must keep the type of its matching write.
        buyUserId = in.readDouble();
        buyUserName = in.readString();
        coinName = in.readString();
        id = in.readInt();
        num = in.readInt();
        price = in.readDouble();
        recevieAccount = in.readString();
        recevieBankName = in.readString();
        recevieType = in.readInt();
        sellId = in.readInt();
        sellStatus = in.readInt();
        sellUserId = in.readInt();
        sellUserName = in.readString();
        status = in.readInt();
        validCode = in.readString();
        version = in.readInt();
        createTime = in.readString();
        updateTime = in.readString();
        buyStatus_s = in.readString();
    }

    /**
     * Android looks up this field by name to recreate OrderBuyData instances from a parcel.
     * newArray returns an array of null slots.
     */
    public static final Creator<OrderBuyData> CREATOR = new Creator<OrderBuyData>() {
        @Override
        public OrderBuyData createFromParcel(Parcel in) {
            return new OrderBuyData(in);
        }

        @Override
        public OrderBuyData[] newArray(int size) {
            return new OrderBuyData[size];
        }
    };

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * isBuy follows the JavaBean naming for booleans, so bean-based tools see this property as
     * buy.
     */
    public boolean isBuy() {
        return buy;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    public String getBuyAccount() {
        return buyAccount;
    }

    public void setBuyAccount(String buyAccount) {
        this.buyAccount = buyAccount;
    }

    public int getBuyId() {
        return buyId;
    }

    public void setBuyId(int buyId) {
        this.buyId = buyId;
    }

    public int getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(int buyStatus) {
        this.buyStatus = buyStatus;
    }

    public double getBuyUserId() {
        return buyUserId;
    }

    public void setBuyUserId(double buyUserId) {
        this.buyUserId = buyUserId;
    }

    public String getBuyUserName() {
        return buyUserName;
    }

    public void setBuyUserName(String buyUserName) {
        this.buyUserName = buyUserName;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getRecevieAccount() {
        return recevieAccount;
    }

    public void setRecevieAccount(String recevieAccount) {
        this.recevieAccount = recevieAccount;
    }

    public String getRecevieBankName() {
        return recevieBankName;
    }

    public void setRecevieBankName(String recevieBankName) {
        this.recevieBankName = recevieBankName;
    }

    public int getRecevieType() {
        return recevieType;
    }

    public void setRecevieType(int recevieType) {
        this.recevieType = recevieType;
    }

    public int getSellId() {
        return sellId;
    }

    public void setSellId(int sellId) {
        this.sellId = sellId;
    }

    public int getSellStatus() {
        return sellStatus;
    }

    public void setSellStatus(int sellStatus) {
        this.sellStatus = sellStatus;
    }

    public int getSellUserId() {
        return sellUserId;
    }

    public void setSellUserId(int sellUserId) {
        this.sellUserId = sellUserId;
    }

    public String getSellUserName() {
        return sellUserName;
    }

    public void setSellUserName(String sellUserName) {
        this.sellUserName = sellUserName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getValidCode() {
        return validCode;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Returns 0 because the order holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 24 fields in the order the Parcel constructor reads them. A mismatch in order or
     * type does not fail here; instead it scrambles every later field on the reading side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(amount);
        // buy is written as one byte, 1 for true and 0 for false, which matches the constructor's
        // readByte() != 0 check.
        dest.writeByte((byte) (buy ? 1 : 0));
        dest.writeString(buyAccount);
        dest.writeInt(buyId);
        dest.writeInt(buyStatus);
        dest.writeDouble(buyUserId);
        dest.writeString(buyUserName);
        dest.writeString(coinName);
        dest.writeInt(id);
        dest.writeInt(num);
        dest.writeDouble(price);
        dest.writeString(recevieAccount);
        dest.writeString(recevieBankName);
        dest.writeInt(recevieType);
        dest.writeInt(sellId);
        dest.writeInt(sellStatus);
        dest.writeInt(sellUserId);
        dest.writeString(sellUserName);
        dest.writeInt(status);
        dest.writeString(validCode);
        dest.writeInt(version);
        // The two timestamps and buyStatus_s are written last, matching the end of the Parcel
        // constructor rather than the declaration order.
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeString(buyStatus_s);
    }
}
