/*
 * Holds the wallet reply as plain data: the envelope fields come from BaseHttpResult, and the
 * payload sits in one DataBean that carries two wallet beans of the same shape plus two string
 * totals and two int values. Every member is a bare getter or setter with no checks, conversion or
 * copying, so whatever fills the object decides its content. TradeFrameRepositoryImpl passes this
 * object to its listener unchanged, so callers read these getters directly.
 */
package io.brarilio.exchange.module.home.trade.frame.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

public class UserWalletHR extends BaseHttpResult {

    /**
     * Null until setData is called; getData returns it as is, so callers must check it before
     * reaching into the nested beans.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of the reply. The two wallet beans are separate classes even though their fields
     * match one for one, so a field added to one is not seen on the other.
     */
    public static class DataBean {

        /**
         * asset and totalAsset are kept as strings, so no parsing or rounding happens here; any
         * arithmetic on them is left to the reader.
         */
        private String asset;
        /**
         * coinlever and rmblever are primitive ints, so a value that was never set reads 0 and
         * cannot be told apart from a real 0.
         */
        private int coinlever;
        /**
         * Both wallet references start null and stay so unless set. The getters hand back the same
         * object rather than a copy, so changes made through a returned bean show up in this
         * DataBean too.
         */
        private LeftWalletBean leftWallet;
        private RightWalletBean rightWallet;
        private String totalAsset;
        private int rmblever;

        public String getAsset() {
            return asset;
        }

        public void setAsset(String asset) {
            this.asset = asset;
        }

        public int getCoinlever() {
            return coinlever;
        }

        public void setCoinlever(int coinlever) {
            this.coinlever = coinlever;
        }

        public RightWalletBean getRightWallet() {
            return rightWallet;
        }

        public void setRightWallet(RightWalletBean rightWallet) {
            this.rightWallet = rightWallet;
        }

        public LeftWalletBean getLeftWallet() {
            return leftWallet;
        }

        public void setLeftWallet(LeftWalletBean leftWallet) {
            this.leftWallet = leftWallet;
        }

        public String getTotalAsset() {
            return totalAsset;
        }

        public void setTotalAsset(String totalAsset) {
            this.totalAsset = totalAsset;
        }

        public int getRmblever() {
            return rmblever;
        }

        public void setRmblever(int rmblever) {
            this.rmblever = rmblever;
        }

        /**
         * One side's wallet record. Several quantities appear twice, as a String and as a double
         * (ftotals and ftotal, ffrozens and ffrozen, fborrows and fborrow). Each setter writes
         * only its own field, so this class never keeps the two forms in step and they may
         * disagree.
         */
        public static class LeftWalletBean {

            private String fcoinName;
            private String ffrozens;
            private String floginname;
            private String fnickname;
            /**
             * fuid, fid and fcoinid are ints and read 0 when not set.
             */
            private int fuid;
            private int fid;
            private String rateCnyt;
            private String frealname;
            private int fcoinid;
            private String ftotals;
            /**
             * The double forms are binary floating point, so a value such as 0.1 is held only
             * approximately; the String forms keep the text exactly as given.
             */
            private double ffrozen;
            private String fshortname;
            private String fborrows;
            /**
             * fupdatetime is a plain String; no date parsing or format check is done here.
             */
            private String fupdatetime;
            private double fborrow;
            private double ftotal;
            /**
             * fissettle reads false when not set; its getter follows the isX pattern rather than
             * getX, unlike the other accessors.
             */
            private boolean fissettle;
            private String coinlogo;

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

            public String getFupdatetime() {
                return fupdatetime;
            }

            public void setFupdatetime(String fupdatetime) {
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

            public String getFshortname() {
                return fshortname;
            }

            public void setFshortname(String fshortname) {
                this.fshortname = fshortname;
            }

            public String getRateCnyt() {
                return rateCnyt;
            }

            public void setRateCnyt(String rateCnyt) {
                this.rateCnyt = rateCnyt;
            }

            public boolean isFissettle() {
                return fissettle;
            }

            public void setFissettle(boolean fissettle) {
                this.fissettle = fissettle;
            }
        }

        /**
         * Mirror of LeftWalletBean with the same fields, types and defaults. The two classes are
         * not related by inheritance, so neither can stand in for the other.
         */
        public static class RightWalletBean {

            private String fcoinName;
            private String ffrozens;
            private String floginname;
            private String fnickname;
            private int fuid;
            private int fid;
            private String rateCnyt;
            private String frealname;
            private int fcoinid;
            private String ftotals;
            /**
             * As in LeftWalletBean, the double fields here are independent of their String
             * counterparts and read 0.0 when not set.
             */
            private double ffrozen;
            private String fshortname;
            private String fborrows;
            private String fupdatetime;
            private double fborrow;
            private double ftotal;
            /**
             * Reads false when not set, so a false value cannot be told apart from a missing one.
             */
            private boolean fissettle;
            private String coinlogo;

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

            public String getFupdatetime() {
                return fupdatetime;
            }

            public void setFupdatetime(String fupdatetime) {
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

            public String getFshortname() {
                return fshortname;
            }

            public void setFshortname(String fshortname) {
                this.fshortname = fshortname;
            }

            public String getRateCnyt() {
                return rateCnyt;
            }

            public void setRateCnyt(String rateCnyt) {
                this.rateCnyt = rateCnyt;
            }

            public boolean isFissettle() {
                return fissettle;
            }

            public void setFissettle(boolean fissettle) {
                this.fissettle = fissettle;
            }
        }
    }
}
