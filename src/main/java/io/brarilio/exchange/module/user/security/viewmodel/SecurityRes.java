/*
 * Mutable model of the security centre: a field-for-field match of SecurityResHR.DataBean with a
 * setter for each, so the values can be copied over one by one.
 */
package io.brarilio.exchange.module.user.security.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

/**
 * What the security centre shows: the bound e-mail and phone, Google, login and trade password states, real name.
 */
public class SecurityRes extends BaseViewModel {

    /**
     * Null until setData is called; readers of getData must allow for that.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain getter and setter pairs with no checks; a null or empty string is stored as given.
     */
    public static class DataBean {
        private String email;
        private String googleurl;
        private String loginpassword;
        private String tradepassword;
        private String realName;
        private String telephone;

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getGoogleurl() {
            return googleurl;
        }

        public void setGoogleurl(String googleurl) {
            this.googleurl = googleurl;
        }

        /**
         * The login password, trade password and Google entries are strings too, kept as they
         * arrive rather than turned into flags.
         */
        public String getLoginpassword() {
            return loginpassword;
        }

        public void setLoginpassword(String loginpassword) {
            this.loginpassword = loginpassword;
        }

        public String getTradepassword() {
            return tradepassword;
        }

        public void setTradepassword(String tradepassword) {
            this.tradepassword = tradepassword;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }
    }
}
