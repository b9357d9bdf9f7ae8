/*
 * Holds the decoded body of a login reply: the fields inherited from BaseHttpResult plus one
 * DataBean describing the signed-in user. The bean stores account identity, contact details, lock
 * states, binding and verification flags, timestamps and status descriptions, each behind a plain
 * getter and setter. Flags come in mixed forms: some are ints with coded values, some are
 * booleans, and some have a separate text description. Nothing in the class validates the codes or
 * keeps a flag in step with its description. Two ints start at an explicit 0, and every other
 * field takes Java's default until it is set.
 */
package io.brarilio.exchange.module.home.home.frame.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

public class LoginResTokenHR extends BaseHttpResult {

    /**
     * This is a single object rather than a list, and it is null until setData runs, so a call
     * such as getData().getFid() needs the data to be set first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The getters for fid and paypasswdinterval sit above their field declarations; Java
         * resolves fields regardless of their order in the class.
         */
        public int getFid() {
            return fid;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        /**
         * Returns the stored int as is; nothing here interprets or bounds it.
         */
        public int getPaypasswdinterval() {
            return paypasswdinterval;
        }

        public void setPaypasswdinterval(int paypasswdinterval) {
            this.paypasswdinterval = paypasswdinterval;
        }

        /**
         * fid, paypasswdinterval and flastlogintime carry no comments; each is a primitive and
         * reads 0 when unset.
         */
        private int fid;
        private int paypasswdinterval;
        private long flastlogintime;

        /**
         * Returns 0 when never set, since the field is a primitive long; the same holds for every
         * time field here.
         */
        public long getFlastlogintime() {
            return flastlogintime;
        }

        public void setFlastlogintime(long flastlogintime) {
            this.flastlogintime = flastlogintime;
        }

        /**
         * 是否设置过交易密码，0 示未设置 1 已设置
         */
        private int hasTreadPassword = 0;
        /**
         * score has no comment or range check, and it reads 0 when unset.
         */
        private int score;
        //2    String    ftelephone    电话号码
        private String ftelephone;
        //3    Long    fregistertime    注册时间
        private long fregistertime;
        //4    String    fiscoin_s 虚拟币的安全等级描述
        private String fiscoin_s;
        //5    Int    fiscny        Cny账户是否被锁定
        private int fiscny;
        //6    Int    fleverlock        杠杆交易是否被锁定
        private int fleverlock;
        //7    Int    version        版本号-用于乐观锁
        private int version;
        //8    Boolean    fgooglebind        是否绑定了谷歌验证码
        private boolean fgooglebind;
        //9    Int    fiscoin        虚拟币账户是否被锁定
        private int fiscoin;
        //10    Int    fstatus        用户状态  1:正常  0:异常
        private int fstatus;
        //11    Long    fbirth        生日
        private long fbirth;
        //12    Int    level        交易等级
        private int level;
        //13    String    floginname        登录名称
        private String floginname;
        //14    Int    fdeallock        交易是否被锁定
        private int fdeallock;
        //15    String    femail        邮箱
        private String femail;
        //16    String    ftradepassword        交易密码
        private String ftradepassword;
        //17    String    fstatus_s        用户状态的描述
        private String fstatus_s;
        //18    Boolean    fistelephonebind        是否绑定了手机
        private boolean fistelephonebind;
        //19    Long    fupdatetime        更新时间
        private long fupdatetime;
        //20    Int    recommendtype        推荐级别
        private int recommendtype;
        //21    String    fnickname        昵称
        private String fnickname;
        //22    Long    fhasrealvalidatetime        实名认证的时间
        private long fhasrealvalidatetime;
        //23    Boolean    fhasrealvalidate        是否实名认证
        private boolean fhasrealvalidate;
        //24    String    fareacode        手机区号
        private String fareacode;
        //25    Int    fisico2        c2c是否被锁定
        private int fisico2;
        //26    Int    fisico1        虚拟币锁仓
        private int fisico1;
        //27    String    frealname        真实姓名
        private String frealname;
        //28    String    fiscny_s        cny账户的安全等级的描述
        private String fiscny_s;
        //29    String    floginpassword        登录密码
        private String floginpassword;
        //30    Int    finvalidateintrocount        非法邀请
        private int finvalidateintrocount;
        //31    Boolean    fismailbind        是否绑定了邮箱
        private boolean fismailbind;
        //32    Int    fidentitytype    普通交易用户0, 法人注册用户为1
        private int fidentitytype;
        //33    String    fidentityno    身份证号码 或 组织机构代码
        private String fidentityno;

        /**
         * Returns the coded int, not a boolean. Per the field comment, 0 means not set and 1 means
         * set, but nothing rejects other values, so setHasTreadPassword(2) is stored and returned
         * as 2.
         */
        public int getHasTreadPassword() {
            return hasTreadPassword;
        }

        public void setHasTreadPassword(int hasTreadPassword) {
            this.hasTreadPassword = hasTreadPassword;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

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

        /**
         * fiscoin_s is independent of fiscoin; setting one leaves the other unchanged.
         */
        public String getFiscoin_s() {
            return fiscoin_s;
        }

        public void setFiscoin_s(String fiscoin_s) {
            this.fiscoin_s = fiscoin_s;
        }

        /**
         * Lock states such as fiscny, fleverlock, fiscoin and fdeallock are ints, while bindings
         * such as fgooglebind are booleans, so each must be tested in its own form.
         */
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

        /**
         * Returns whatever version was last set; nothing in this class increments or compares it.
         */
        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        /**
         * An unset boolean such as fgooglebind returns false.
         */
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

        /**
         * A coded int where, per the field comment, 1 means normal and 0 abnormal. Other values
         * pass through unchecked, and an unset instance reads 0, which is the abnormal code.
         */
        public int getFstatus() {
            return fstatus;
        }

        public void setFstatus(int fstatus) {
            this.fstatus = fstatus;
        }

        /**
         * Like the other time fields, fbirth is a raw long; no date conversion is done here.
         */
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

        /**
         * Returned as stored; it is null if never set, as is every String field here.
         */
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

        /**
         * fstatus_s is stored separately, so it may disagree with getFstatus if only one of the
         * two is set.
         */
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

        /**
         * fhasrealvalidate and fhasrealvalidatetime are set separately, so a true flag with a time
         * of 0 is possible if only the flag is set.
         */
        public boolean isFhasrealvalidate() {
            return fhasrealvalidate;
        }

        public void setFhasrealvalidate(boolean fhasrealvalidate) {
            this.fhasrealvalidate = fhasrealvalidate;
        }

        /**
         * The area code is kept apart from ftelephone; nothing here joins the two.
         */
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

        /**
         * fismailbind and fistelephonebind are booleans and say nothing about whether femail or
         * ftelephone holds a value.
         */
        public boolean isFismailbind() {
            return fismailbind;
        }

        public void setFismailbind(boolean fismailbind) {
            this.fismailbind = fismailbind;
        }

        /**
         * Per the field comment, 0 marks a regular user and 1 a corporate user; an unset bean
         * reads 0.
         */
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
        /**
         * Reads fidentitylevel, which is declared below with an explicit 0. Values 0, 1 and 2
         * follow the field comment, but a value such as 5 would be stored and returned unchanged.
         */
        public int getFidentitylevel() {
            return fidentitylevel;
        }

        public void setFidentitylevel(int fidentitylevel) {
            this.fidentitylevel = fidentitylevel;
        }
        /**
         * 注册级别
         * 0、无 1、个人，2、法人
         */
        private int fidentitylevel = 0;
    }
}
