/*
 * Models wallet data as a total plus a list of per-coin entries; each entry is a Parcelable that
 * also serves as SpinnerData. WalletConverter fills these objects from the response types. Entries
 * are sent between Android components by writeToParcel and rebuilt by the Parcel constructor, and
 * both handle the fields in the same fixed order. The spinner methods read or write coinCode and
 * coinlogo, so spinner content is the coin code.
 */
package io.brarilio.exchange.module.home.wallet.wallet.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;
import io.brarilio.exchange.widget.spinner.SpinnerData;

import java.util.List;

public class Wallet extends BaseViewModel {

    /**
     * Null until setData is called; WalletConverter sets it to null when the response carries no
     * data.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean has no toString of its own, so this prints its class name and hash, not the total
     * or the entries.
     */
    @Override
    public String toString() {
        return "Wallet{" +
                "data=" + data +
                '}';
    }

    /**
     * totals is copied unchanged from the response; nothing here sums the entries into it.
     */
    public static class DataBean {

        private double totals;
        /**
         * Null when the response has no capital list; otherwise one entry per response item, in
         * the same order.
         */
        private List<WalletsBean> wallets;

        public double getTotals() {
            return totals;
        }

        public void setTotals(double totals) {
            this.totals = totals;
        }

        public List<WalletsBean> getWallets() {
            return wallets;
        }

        public void setWallets(List<WalletsBean> wallets) {
            this.wallets = wallets;
        }

        /**
         * One coin's balances and metadata. The Parcel constructor and writeToParcel must handle
         * fields in exactly the same order, so adding a field means putting its read and its write
         * at the same position in both; otherwise every later field is read from the wrong bytes.
         */
        public static class WalletsBean implements Parcelable, SpinnerData {
            public static final int WITH_DRAW = 1;

            private int fid;
            private int fuid;
            private int fcoinid;
            /**
             * ftotal, ffrozen and fborrow are numbers, while ftotals, ffrozens and fborrows are
             * separate strings that are not derived from them; WalletConverter fills only ftotal
             * and ffrozen.
             */
            private double ftotal;
            private double ffrozen;
            private double fborrow;
            private String ftotals;
            private String ffrozens;
            private String fborrows;
            private long fupdatetime;
            private String floginname;
            private String fnickname;
            private String frealname;
            private String fcoinName;
            private String coinlogo;
            /**
             * Also the field behind getContent and setContent, so changing the spinner content
             * changes the coin code.
             */
            private String coinCode;
            /**
             * rateCnyt and rateUsdt are filled by WalletConverter from the response's getRateCnyt
             * and getUsdtCnyt.
             */
            private double rateCnyt;
            private double rateUsdt;
            /**
             * Travels through the parcel as one byte, 1 for true and 0 for false.
             */
            private boolean fissettle;
            /**
             * isWithdraw, isRecharge and hasmemo are ints copied straight from the response; this
             * class reads no meaning into their values.
             */
            private int isWithdraw;
            private int isRecharge;
            private int hasmemo;

            /**
             * Used by WalletConverter; every field starts at its Java default (0, 0.0, false or
             * null) until it is set.
             */
            public WalletsBean() {
            }

            public int getIsWithdraw() {
                return isWithdraw;
            }

            public void setIsWithdraw(int isWithdraw) {
                this.isWithdraw = isWithdraw;
            }

            public double getRateUsdt() {
                return rateUsdt;
            }

            public void setRateUsdt(double rateUsdt) {
                this.rateUsdt = rateUsdt;
            }

            /**
             * Reads fields in the exact order writeToParcel wrote them: three ints (fid, fuid,
             * fcoinid), then three doubles, then three strings, and so on. Swapping any pair
             * shifts every later value.
             */
            protected WalletsBean(Parcel in) {
                fid = in.readInt();
                fuid = in.readInt();
                fcoinid = in.readInt();
                ftotal = in.readDouble();
                ffrozen = in.readDouble();
                fborrow = in.readDouble();
                ftotals = in.readString();
                ffrozens = in.readString();
                fborrows = in.readString();
                fupdatetime = in.readLong();
                floginname = in.readString();
                fnickname = in.readString();
                frealname = in.readString();
                fcoinName = in.readString();
                coinlogo = in.readString();
                coinCode = in.readString();
                rateCnyt = in.readDouble();
                rateUsdt = in.readDouble();
                // Any nonzero byte reads back as true, which matches the 1 or 0 that writeToParcel
                // writes.
                fissettle = in.readByte() != 0;
                isWithdraw = in.readInt();
                isRecharge = in.readInt();
                hasmemo = in.readInt();
            }

            /**
             * Android finds this through the public static CREATOR field and uses it to rebuild
             * single entries and arrays of entries from a Parcel.
             */
            public static final Creator<WalletsBean> CREATOR = new Creator<WalletsBean>() {
                @Override
                public WalletsBean createFromParcel(Parcel in) {
                    return new WalletsBean(in);
                }

                @Override
                public WalletsBean[] newArray(int size) {
                    return new WalletsBean[size];
                }
            };

            public int getHasmemo() {
                return hasmemo;
            }

            public void setHasmemo(int hasmemo) {
                this.hasmemo = hasmemo;
            }

            public int getFid() {
                return fid;
            }

            public void setFid(int fid) {
                this.fid = fid;
            }

            public int getFuid() {
                return fuid;
            }

            public void setFuid(int fuid) {
                this.fuid = fuid;
            }

            public int getFcoinid() {
                return fcoinid;
            }

            public void setFcoinid(int fcoinid) {
                this.fcoinid = fcoinid;
            }

            public double getFtotal() {
                return ftotal;
            }

            public void setFtotal(double ftotal) {
                this.ftotal = ftotal;
            }

            public double getFfrozen() {
                return ffrozen;
            }

            public void setFfrozen(double ffrozen) {
                this.ffrozen = ffrozen;
            }

            public double getFborrow() {
                return fborrow;
            }

            public void setFborrow(double fborrow) {
                this.fborrow = fborrow;
            }

            public String getFtotals() {
                return ftotals;
            }

            public void setFtotals(String ftotals) {
                this.ftotals = ftotals;
            }

            public String getFfrozens() {
                return ffrozens;
            }

            public void setFfrozens(String ffrozens) {
                this.ffrozens = ffrozens;
            }

            public String getFborrows() {
                return fborrows;
            }

            public void setFborrows(String fborrows) {
                this.fborrows = fborrows;
            }

            public long getFupdatetime() {
                return fupdatetime;
            }

            public void setFupdatetime(long fupdatetime) {
                this.fupdatetime = fupdatetime;
            }

            public String getFloginname() {
                return floginname;
            }

            public void setFloginname(String floginname) {
                this.floginname = floginname;
            }

            public String getFnickname() {
                return fnickname;
            }

            public void setFnickname(String fnickname) {
                this.fnickname = fnickname;
            }

            public String getFrealname() {
                return frealname;
            }

            public void setFrealname(String frealname) {
                this.frealname = frealname;
            }

            public String getFcoinName() {
                return fcoinName;
            }

            public void setFcoinName(String fcoinName) {
                this.fcoinName = fcoinName;
            }

            public String getCoinlogo() {
                return coinlogo;
            }

            public void setCoinlogo(String coinlogo) {
                this.coinlogo = coinlogo;
            }

            /**
             * Returns the same field as getContent.
             */
            @Override
            public String getCoinCode() {
                return coinCode;
            }

            /**
             * Returns coinlogo, so the spinner icon is the coin logo.
             */
            @Override
            public String geticon() {
                return coinlogo;
            }

            /**
             * Writes the same field as setContent.
             */
            @Override
            public void setCoinCode(String coinCode) {
                this.coinCode = coinCode;
            }

            @Override
            public void seticon(String data) {

            }

            public double getRateCnyt() {
                return rateCnyt;
            }

            public void setRateCnyt(double rateCnyt) {
                this.rateCnyt = rateCnyt;
            }

            public boolean isFissettle() {
                return fissettle;
            }

            public void setFissettle(boolean fissettle) {
                this.fissettle = fissettle;
            }

            public int getIsRecharge() {
                return isRecharge;
            }

            public void setIsRecharge(int isRecharge) {
                this.isRecharge = isRecharge;
            }

            /**
             * 0 means the parcel holds no special objects such as file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The write order here is the read order of the Parcel constructor; string fields may
             * be null and are written as null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(fid);
                dest.writeInt(fuid);
                dest.writeInt(fcoinid);
                dest.writeDouble(ftotal);
                dest.writeDouble(ffrozen);
                dest.writeDouble(fborrow);
                dest.writeString(ftotals);
                dest.writeString(ffrozens);
                dest.writeString(fborrows);
                dest.writeLong(fupdatetime);
                dest.writeString(floginname);
                dest.writeString(fnickname);
                dest.writeString(frealname);
                dest.writeString(fcoinName);
                dest.writeString(coinlogo);
                dest.writeString(coinCode);
                dest.writeDouble(rateCnyt);
                dest.writeDouble(rateUsdt);
                dest.writeByte((byte) (fissettle ? 1 : 0));
                dest.writeInt(isWithdraw);
                dest.writeInt(isRecharge);
                dest.writeInt(hasmemo);
            }

            /**
             * Spinner content is the coin code, so getContent and getCoinCode always return the
             * same value.
             */
            @Override
            public String getContent(){ return coinCode; }

            /**
             * Overwrites coinCode, so the change also shows through getCoinCode.
             */
            @Override
            public void setContent(String content){ this.coinCode = content; }

            @Override
            public String toString() {
                return "WalletsBean{" +
                        "fid=" + fid +
                        ", fuid=" + fuid +
                        ", fcoinid=" + fcoinid +
                        ", ftotal=" + ftotal +
                        ", ffrozen=" + ffrozen +
                        ", fborrow=" + fborrow +
                        ", ftotals='" + ftotals + '\'' +
                        ", ffrozens='" + ffrozens + '\'' +
                        ", fborrows='" + fborrows + '\'' +
                        ", fupdatetime=" + fupdatetime +
                        ", floginname='" + floginname + '\'' +
                        ", fnickname='" + fnickname + '\'' +
                        ", frealname='" + frealname + '\'' +
                        ", fcoinName='" + fcoinName + '\'' +
                        ", coinlogo='" + coinlogo + '\'' +
                        ", coinCode='" + coinCode + '\'' +
                        ", rateCnyt=" + rateCnyt +
                        ", rateUsdt=" + rateUsdt +
                        ", fissettle=" + fissettle +
                        ", isWithdraw=" + isWithdraw +
                        ", isRecharge=" + isRecharge +
                        '}';
            }
        }
    }
}
