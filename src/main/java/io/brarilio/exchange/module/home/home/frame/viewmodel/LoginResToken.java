/*
 * Holds a login response as a view model: the outer class extends BaseViewModel and carries a
 * single DataBean, and DataBean carries the account fields as flat primitives and strings. Both
 * classes are plain mutable holders. Their setters assign directly and their getters return the
 * stored value, so any parsing, defaulting or validation happens wherever instances are filled.
 * The only behaviour beyond accessors is toString, where the outer string embeds the DataBean's
 * own toString so one call renders the whole tree.
 */
package io.brarilio.exchange.module.home.home.frame.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

/**
 * Adds only the data payload to what BaseViewModel provides; a new instance has data set to null
 * until setData is called.
 */
public class LoginResToken extends BaseViewModel{

    /**
     * Null until assigned, so callers of getData() must handle null before reaching any DataBean
     * getter.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, or null when setData was never called or was called
     * with null.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, with no copy, so later changes made through that DataBean are
     * visible here and the other way round.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Concatenation prints a null data as the text null instead of throwing, and otherwise
        // calls DataBean.toString, giving LoginResToken{data=DataBean{...}}.
        return "LoginResToken{" +
                "data=" + data +
                '}';
    }

    /**
     * Static nested, so it can be created without an outer LoginResToken. Every field starts at
     * the Java default (0, false or null) unless assigned, and every setter overwrites without
     * checks, so a zero or null here may mean either a real value or a field that was never set.
     */
    public static class DataBean {

        /**
         * Primitive ints cannot hold null, so an absent value reads as 0 here and in the other int
         * fields.
         */
        private int c2cAuth;
        private int fid;
        private int paypasswdinterval;
        /**
         * Held as long rather than int, as are fregistertime, fbirth, fupdatetime and
         * fhasrealvalidatetime, so values above Integer.MAX_VALUE (2147483647) are kept without
         * overflow; narrowing any of them to int would wrap such values.
         */
        private long flastlogintime;
        private int score;
        private String ftelephone;
        private long fregistertime;
        /**
         * Kept separately from the int fiscoin, and this class never keeps the two in step, so
         * setting one leaves the other unchanged. The same holds for fiscny with fiscny_s and for
         * fstatus with fstatus_s.
         */
        private String fiscoin_s;
        private int fiscny;
        private int fleverlock;
        private int version;
        /**
         * Boolean fields use is-prefixed getters (isFgooglebind and the like), following the
         * JavaBeans convention, so renaming such a getter changes the property name a bean-based
         * tool derives from it.
         */
        private boolean fgooglebind;
        private int fiscoin;
        private int fstatus;
        private long fbirth;
        private int level;
        private String floginname;
        private int fdeallock;
        private String femail;
        private String ftradepassword;
        private String fstatus_s;
        private boolean fistelephonebind;
        private long fupdatetime;
        private int recommendtype;
        private String fnickname;
        private long fhasrealvalidatetime;
        private boolean fhasrealvalidate;
        private String fareacode;
        private int fisico2;
        private int fisico1;
        private String frealname;
        private String fiscny_s;
        private String floginpassword;
        private int finvalidateintrocount;
        private boolean fismailbind;
        private int fidentitytype;
        private String fidentityno;
        /**
         * The explicit 0 equals the default int value, so both initializers here behave the same
         * as leaving them out; a DataBean whose setters are never called still reports 0.
         */
        private int hasTreadPassword = 0;
        private int fidentitylevel = 0;

        /**
         * Accessor pairs appear in a different order from the field declarations; each getter and
         * setter touches only its own field, so reordering them has no effect.
         */
        public int getC2cAuth() {
            return c2cAuth;
        }

        public void setC2cAuth(int c2cAuth) {
            this.c2cAuth = c2cAuth;
        }

        public int getFidentitylevel() {
            return fidentitylevel;
        }

        public void setFidentitylevel(int fidentitylevel) {
            this.fidentitylevel = fidentitylevel;
        }

        public int getHasTreadPassword() {
            return hasTreadPassword;
        }

        public void setHasTreadPassword(int hasTreadPassword) {
            this.hasTreadPassword = hasTreadPassword;
        }

        public int getFid() {
            return fid;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public int getPaypasswdinterval() {
            return paypasswdinterval;
        }

        public void setPaypasswdinterval(int paypasswdinterval) {
            this.paypasswdinterval = paypasswdinterval;
        }

        public long getFlastlogintime() {
            return flastlogintime;
        }

        public void setFlastlogintime(long flastlogintime) {
            this.flastlogintime = flastlogintime;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        /**
         * String getters return the stored reference, which is null when the field was never set;
         * callers must check before calling methods on it.
         */
        public String getFtelephone() {
            return ftelephone;
        }

        public void setFtelephone(String ftelephone) {
            this.ftelephone = ftelephone;
        }

        public long getFregistertime() {
            return fregistertime;
        }

        public void setFregistertime(long fregistertime) {
            this.fregistertime = fregistertime;
        }

        public String getFiscoin_s() {
            return fiscoin_s;
        }

        public void setFiscoin_s(String fiscoin_s) {
            this.fiscoin_s = fiscoin_s;
        }

        public int getFiscny() {
            return fiscny;
        }

        public void setFiscny(int fiscny) {
            this.fiscny = fiscny;
        }

        public int getFleverlock() {
            return fleverlock;
        }

        public void setFleverlock(int fleverlock) {
            this.fleverlock = fleverlock;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public boolean isFgooglebind() {
            return fgooglebind;
        }

        public void setFgooglebind(boolean fgooglebind) {
            this.fgooglebind = fgooglebind;
        }

        public int getFiscoin() {
            return fiscoin;
        }

        public void setFiscoin(int fiscoin) {
            this.fiscoin = fiscoin;
        }

        public int getFstatus() {
            return fstatus;
        }

        public void setFstatus(int fstatus) {
            this.fstatus = fstatus;
        }

        public long getFbirth() {
            return fbirth;
        }

        public void setFbirth(long fbirth) {
            this.fbirth = fbirth;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getFloginname() {
            return floginname;
        }

        public void setFloginname(String floginname) {
            this.floginname = floginname;
        }

        public int getFdeallock() {
            return fdeallock;
        }

        public void setFdeallock(int fdeallock) {
            this.fdeallock = fdeallock;
        }

        public String getFemail() {
            return femail;
        }

        public void setFemail(String femail) {
            this.femail = femail;
        }

        public String getFtradepassword() {
            return ftradepassword;
        }

        public void setFtradepassword(String ftradepassword) {
            this.ftradepassword = ftradepassword;
        }

        public String getFstatus_s() {
            return fstatus_s;
        }

        public void setFstatus_s(String fstatus_s) {
            this.fstatus_s = fstatus_s;
        }

        public boolean isFistelephonebind() {
            return fistelephonebind;
        }

        public void setFistelephonebind(boolean fistelephonebind) {
            this.fistelephonebind = fistelephonebind;
        }

        public long getFupdatetime() {
            return fupdatetime;
        }

        public void setFupdatetime(long fupdatetime) {
            this.fupdatetime = fupdatetime;
        }

        public int getRecommendtype() {
            return recommendtype;
        }

        public void setRecommendtype(int recommendtype) {
            this.recommendtype = recommendtype;
        }

        public String getFnickname() {
            return fnickname;
        }

        public void setFnickname(String fnickname) {
            this.fnickname = fnickname;
        }

        public long getFhasrealvalidatetime() {
            return fhasrealvalidatetime;
        }

        public void setFhasrealvalidatetime(long fhasrealvalidatetime) {
            this.fhasrealvalidatetime = fhasrealvalidatetime;
        }

        public boolean isFhasrealvalidate() {
            return fhasrealvalidate;
        }

        public void setFhasrealvalidate(boolean fhasrealvalidate) {
            this.fhasrealvalidate = fhasrealvalidate;
        }

        public String getFareacode() {
            return fareacode;
        }

        public void setFareacode(String fareacode) {
            this.fareacode = fareacode;
        }

        public int getFisico2() {
            return fisico2;
        }

        public void setFisico2(int fisico2) {
            this.fisico2 = fisico2;
        }

        public int getFisico1() {
            return fisico1;
        }

        public void setFisico1(int fisico1) {
            this.fisico1 = fisico1;
        }

        public String getFrealname() {
            return frealname;
        }

        public void setFrealname(String frealname) {
            this.frealname = frealname;
        }

        public String getFiscny_s() {
            return fiscny_s;
        }

        public void setFiscny_s(String fiscny_s) {
            this.fiscny_s = fiscny_s;
        }

        public String getFloginpassword() {
            return floginpassword;
        }

        public void setFloginpassword(String floginpassword) {
            this.floginpassword = floginpassword;
        }

        public int getFinvalidateintrocount() {
            return finvalidateintrocount;
        }

        public void setFinvalidateintrocount(int finvalidateintrocount) {
            this.finvalidateintrocount = finvalidateintrocount;
        }

        public boolean isFismailbind() {
            return fismailbind;
        }

        public void setFismailbind(boolean fismailbind) {
            this.fismailbind = fismailbind;
        }

        public int getFidentitytype() {
            return fidentitytype;
        }

        public void setFidentitytype(int fidentitytype) {
            this.fidentitytype = fidentitytype;
        }

        public String getFidentityno() {
            return fidentityno;
        }

        public void setFidentityno(String fidentityno) {
            this.fidentityno = fidentityno;
        }

        @Override
        public String toString() {
            // Writes the fields in a fixed order. Strings are wrapped in single quotes and a null
            // string prints as 'null' inside them, while primitives print bare. A field added to
            // the class does not appear here unless it is appended by hand.
            return "DataBean{" +
                    "c2cAuth=" + c2cAuth +
                    ", fid=" + fid +
                    ", paypasswdinterval=" + paypasswdinterval +
                    ", flastlogintime=" + flastlogintime +
                    ", score=" + score +
                    ", ftelephone='" + ftelephone + '\'' +
                    ", fregistertime=" + fregistertime +
                    ", fiscoin_s='" + fiscoin_s + '\'' +
                    ", fiscny=" + fiscny +
                    ", fleverlock=" + fleverlock +
                    ", version=" + version +
                    ", fgooglebind=" + fgooglebind +
                    ", fiscoin=" + fiscoin +
                    ", fstatus=" + fstatus +
                    ", fbirth=" + fbirth +
                    ", level=" + level +
                    ", floginname='" + floginname + '\'' +
                    ", fdeallock=" + fdeallock +
                    ", femail='" + femail + '\'' +
                    ", ftradepassword='" + ftradepassword + '\'' +
                    ", fstatus_s='" + fstatus_s + '\'' +
                    ", fistelephonebind=" + fistelephonebind +
                    ", fupdatetime=" + fupdatetime +
                    ", recommendtype=" + recommendtype +
                    ", fnickname='" + fnickname + '\'' +
                    ", fhasrealvalidatetime=" + fhasrealvalidatetime +
                    ", fhasrealvalidate=" + fhasrealvalidate +
                    ", fareacode='" + fareacode + '\'' +
                    ", fisico2=" + fisico2 +
                    ", fisico1=" + fisico1 +
                    ", frealname='" + frealname + '\'' +
                    ", fiscny_s='" + fiscny_s + '\'' +
                    ", floginpassword='" + floginpassword + '\'' +
                    ", finvalidateintrocount=" + finvalidateintrocount +
                    ", fismailbind=" + fismailbind +
                    ", fidentitytype=" + fidentitytype +
                    ", fidentityno='" + fidentityno + '\'' +
                    ", hasTreadPassword=" + hasTreadPassword +
                    ", fidentitylevel=" + fidentitylevel +
                    '}';
        }
    }
}
