/*
 * Carries a sell order between screens in a Parcel. writeToParcel writes all 21 fields in
 * declaration order, and the Parcel constructor reads them back in that same order. CREATOR calls
 * that constructor when the receiving screen unpacks the extra. Only some fields have getters, and
 * nothing in the class changes a field after construction.
 */
package io.brarilio.exchange.module.home.c2c.bean.sell;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One of the user's sell orders (getSellOrders), handed to SellOrderDetailActivity as "sellOrder".
 * Times are epoch milliseconds as digit strings; status 6 = stopped (locked).
 */
public class SellOrderList implements Parcelable {

    private int id;
    private int userId;
    private String userName;
    private int coinId;
    private String coinName;
    private double amount;
    private double leftAmount;
    private double realAmount;
    private double price;
    private double fee;
    private double usedFee;
    private int status;
    private String status_s;
    private int type;
    private int auth;
    private String recevieAccount;
    private String recevieBankName;
    private String validCode;
    private String createTime;
    private String updateTime;
    private int version;

    /**
     * Leaves numbers at 0 and strings null.
     */
    public SellOrderList() {
    }

    /**
     * Reads must follow writeToParcel's order exactly. Swapping two fields of one type, such as
     * amount and leftAmount, silently exchanges their values. Misreading a type shifts every later
     * field.
     */
    protected SellOrderList(Parcel in) {
        id = in.readInt();
        userId = in.readInt();
        userName = in.readString();
        coinId = in.readInt();
        coinName = in.readString();
        amount = in.readDouble();
        leftAmount = in.readDouble();
        realAmount = in.readDouble();
        price = in.readDouble();
        fee = in.readDouble();
        usedFee = in.readDouble();
        status = in.readInt();
        status_s = in.readString();
        type = in.readInt();
        auth = in.readInt();
        recevieAccount = in.readString();
        recevieBankName = in.readString();
        validCode = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
        version = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the Parcel constructor, so a new field must be added at the same position in
        // both.
        dest.writeInt(id);
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeInt(coinId);
        dest.writeString(coinName);
        dest.writeDouble(amount);
        dest.writeDouble(leftAmount);
        dest.writeDouble(realAmount);
        dest.writeDouble(price);
        dest.writeDouble(fee);
        dest.writeDouble(usedFee);
        dest.writeInt(status);
        dest.writeString(status_s);
        dest.writeInt(type);
        dest.writeInt(auth);
        dest.writeString(recevieAccount);
        dest.writeString(recevieBankName);
        dest.writeString(validCode);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeInt(version);
    }

    @Override
    public int describeContents() {
        // 0 tells Parcel the contents hold no file descriptors.
        return 0;
    }

    public static final Creator<SellOrderList> CREATOR = new Creator<SellOrderList>() {
        @Override
        public SellOrderList createFromParcel(Parcel in) {
            return new SellOrderList(in);
        }

        @Override
        public SellOrderList[] newArray(int size) {
            // Parcel uses this to build typed arrays, whose slots start null.
            return new SellOrderList[size];
        }
    };

    public int getId() {
        return id;
    }

    public double getAmount() {
        return amount;
    }

    public double getLeftAmount() {
        return leftAmount;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_s() {
        return status_s;
    }

    public String getRecevieAccount() {
        return recevieAccount;
    }

    public String getReceiveBankName() {
        return recevieBankName;
    }

    public String getValidCode() {
        return validCode;
    }

    /**
     * Returned as the raw string, so a caller must parse it, e.g. with Long.parseLong, before
     * formatting it as a date.
     */
    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
