/*
 * A mutable bean tree, LoginRes to DataBean to UserInfoBean, with a getter and a setter for every
 * field. The getters return the held objects themselves, so changing what getData() or
 * getUserInfo() returns changes this model in place. Unlike the login reply, the three time values
 * are Strings here, and UserInfoBean also carries payPWDState, c2cAuth and ftradepassword.
 */
package io.brarilio.exchange.module.user.account.login.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

/**
 * The logged-in user as the app keeps it (User.getData()): the session's token and secret key, and the account.
 */
public class LoginRes extends BaseViewModel {
    /**
     * Null until setData, so getData() must be checked before the token or the account is read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        // Stores the reference, not a copy, so later changes to the passed DataBean show through
        // this model.
        this.data = data;
    }

    /**
     * Session part of the model: token and secretKey are stored and returned unchanged and are
     * null until set, while userInfo holds the account.
     */
    public static class DataBean {
        private String token;
        private String secretKey;
        /**
         * Null until setUserInfo, so reading an account field goes through getData() and then
         * getUserInfo(), and either may return null.
         */
        private UserInfoBean userInfo;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getSecretKey() {
            return secretKey;
        }

        public void setSecretKey(String secretKey) {
            this.secretKey = secretKey;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Every field starts at its Java default (null, 0 or false), and the setters store values
         * unchanged, so nothing here checks that fields such as fidentitylevel or level fall in
         * any range.
         */
        public static class UserInfoBean {
            private String fareacode;
            /**
             * A String, where LoginResHR holds this time as a long of epoch milliseconds; its text
             * is whatever the setter was given.
             */
            private String fbirth;
            private int fdeallock;
            private String femail;
            private boolean fgooglebind;
            private boolean fhasrealvalidate;
            /**
             * Also a String, while the reply holds it as a long.
             */
            private String fhasrealvalidatetime;
            private int fid;
            private String fidentityno;
            private int fidentitytype;
            private int fidentitylevel;
            private int finvalidateintrocount;
            private int fiscny;
            private String ftelephone;
            private String fnickname;
            private String floginname;
            private int version;
            private int score;
            private int recommendtype;
            private int paypasswdinterval;
            private int level;
            private String ip;
            private int fisico1;
            private int fisico2;
            private String frealname;
            /**
             * A String as well, for a value the reply holds as a long.
             */
            private String fupdatetime;
            /**
             * LoginResHR's user info has no such field, so it stays 0 unless something else sets
             * it.
             */
            private int payPWDState;
            private int hasTreadPassword;
            /**
             * Also absent from LoginResHR's user info; it stays 0 unless set.
             */
            private int c2cAuth;
            private String ftradepassword;

            public String getFareacode() {
                return fareacode;
            }

            public void setFareacode(String fareacode) {
                this.fareacode = fareacode;
            }

            public String getFbirth() {
                return fbirth;
            }

            public void setFbirth(String fbirth) {
                this.fbirth = fbirth;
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

            public boolean isFgooglebind() {
                return fgooglebind;
            }

            public void setFgooglebind(boolean fgooglebind) {
                this.fgooglebind = fgooglebind;
            }

            public boolean isFhasrealvalidate() {
                return fhasrealvalidate;
            }

            public void setFhasrealvalidate(boolean fhasrealvalidate) {
                this.fhasrealvalidate = fhasrealvalidate;
            }

            public String getFhasrealvalidatetime() {
                return fhasrealvalidatetime;
            }

            public void setFhasrealvalidatetime(String fhasrealvalidatetime) {
                this.fhasrealvalidatetime = fhasrealvalidatetime;
            }

            public int getFid() {
                return fid;
            }

            public void setFid(int fid) {
                // Stores any int, including 0 and negatives; no check is made.
                this.fid = fid;
            }

            public String getFidentityno() {
                return fidentityno;
            }

            public void setFidentityno(String fidentityno) {
                this.fidentityno = fidentityno;
            }

            public int getFidentitytype() {
                return fidentitytype;
            }

            public void setFidentitytype(int fidentitytype) {
                this.fidentitytype = fidentitytype;
            }

            public int getFidentitylevel() {
                return fidentitylevel;
            }

            public void setFidentitylevel(int fidentitylevel) {
                this.fidentitylevel = fidentitylevel;
            }

            public int getFinvalidateintrocount() {
                return finvalidateintrocount;
            }

            public void setFinvalidateintrocount(int finvalidateintrocount) {
                this.finvalidateintrocount = finvalidateintrocount;
            }

            public int getFiscny() {
                return fiscny;
            }

            public void setFiscny(int fiscny) {
                this.fiscny = fiscny;
            }

            public String getFtelephone() {
                return ftelephone;
            }

            public void setFtelephone(String ftelephone) {
                this.ftelephone = ftelephone;
            }

            public String getFnickname() {
                return fnickname;
            }

            public void setFnickname(String fnickname) {
                this.fnickname = fnickname;
            }

            public String getFloginname() {
                return floginname;
            }

            public void setFloginname(String floginname) {
                this.floginname = floginname;
            }

            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public int getRecommendtype() {
                return recommendtype;
            }

            public void setRecommendtype(int recommendtype) {
                this.recommendtype = recommendtype;
            }

            public int getPaypasswdinterval() {
                return paypasswdinterval;
            }

            public void setPaypasswdinterval(int paypasswdinterval) {
                this.paypasswdinterval = paypasswdinterval;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getIp() {
                return ip;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public int getFisico1() {
                return fisico1;
            }

            public void setFisico1(int fisico1) {
                this.fisico1 = fisico1;
            }

            public int getFisico2() {
                return fisico2;
            }

            public void setFisico2(int fisico2) {
                this.fisico2 = fisico2;
            }

            public String getFrealname() {
                return frealname;
            }

            public void setFrealname(String frealname) {
                this.frealname = frealname;
            }

            public String getFupdatetime() {
                // Returns the string exactly as it was set; nothing here parses it into a time.
                return fupdatetime;
            }

            public void setFupdatetime(String fupdatetime) {
                this.fupdatetime = fupdatetime;
            }

            public int getPayPWDState() {
                return payPWDState;
            }

            public void setPayPWDState(int payPWDState) {
                this.payPWDState = payPWDState;
            }

            public int getHasTreadPassword() {
                // Same name and int type as in LoginResHR's user info.
                return hasTreadPassword;
            }

            public void setHasTreadPassword(int hasTreadPassword) {
                this.hasTreadPassword = hasTreadPassword;
            }

            public int getC2cAuth() {
                // Returns 0 both when the field was never set and when it was set to 0; the bean
                // cannot tell these apart.
                return c2cAuth;
            }

            public void setC2cAuth(int c2cAuth) {
                this.c2cAuth = c2cAuth;
            }

            public String getFtradepassword() {
                // Null until setFtradepassword is called, because the login reply has no such
                // field.
                return ftradepassword;
            }

            public void setFtradepassword(String ftradepassword) {
                this.ftradepassword = ftradepassword;
            }
        }
    }
}
