package io.brarilio.exchange.module.home.c2c.bean.buy;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 *  出售
 *{
 *     c2cAuth: 1,  --判断是否有权限
 *     ctocType: { //打开页右侧点了出售的弹窗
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
 *     ctocTypes: [],
 *  }
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InitBuyData implements Parcelable {

    private int c2cAuth;  //判断是否有权限
    private CtocType ctocType;// 打开页右侧点了出售的弹窗
    private List<List<String>> ctocTypes;

    public InitBuyData() {
    }

    /**
     * Reads c2cAuth, then ctocType, then ctocTypes, matching writeToParcel. A null ctocTypes
     * written to the parcel reads back as null.
     */
    protected InitBuyData(Parcel in) {
        c2cAuth = in.readInt();
        // The CtocType class loader lets the nested object's class be resolved while
        // unmarshalling. A null ctocType written by writeParcelable reads back as null.
        ctocType = in.readParcelable(CtocType.class.getClassLoader());
        ctocTypes = in.readArrayList(InitBuyData.class.getClassLoader());
    }

    public int getC2cAuth() {
        return c2cAuth;
    }

    public void setC2cAuth(int c2cAuth) {
        this.c2cAuth = c2cAuth;
    }

    public List<List<String>> getCtocTypes() {
        return ctocTypes;
    }

    public void setCtocTypes(List<List<String>> ctocTypes) {
        this.ctocTypes = ctocTypes;
    }

    public CtocType getCtocType() {
        return ctocType;
    }

    public void setCtocType(CtocType ctocType) {
        this.ctocType = ctocType;
    }

    public static final Creator<InitBuyData> CREATOR = new Creator<InitBuyData>() {
        @Override
        public InitBuyData createFromParcel(Parcel in) {
            return new InitBuyData(in);
        }

        @Override
        public InitBuyData[] newArray(int size) {
            return new InitBuyData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(c2cAuth);
        // flags are passed through to CtocType.writeToParcel unchanged.
        dest.writeParcelable(ctocType,flags);
        dest.writeList(ctocTypes);
    }


    @Override
    public String toString() {
        return "InitBuyData{" +
                "c2cAuth=" + c2cAuth +
                ", ctocType=" + ctocType +
                ", ctocTypes=" + ctocTypes +
                '}';
    }
}
