/*
 * Read-only holder of the security-centre reply; SecurityRes holds the same six fields with
 * setters.
 */
package io.brarilio.exchange.module.user.security.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

/**
 * Reply of SecurityCenter: {"data":{"email","googleurl","loginpassword","tradepassword","realName","telephone"}}.
 */
public class SecurityResHR extends BaseHttpResult {

    /**
     * Null when the reply has no data field; there is no setter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * All six values are strings, the password and Google entries included, so any state they
     * carry is whatever text the server sent.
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

        public String getGoogleurl() {
            return googleurl;
        }

        public String getLoginpassword() {
            return loginpassword;
        }

        public String getTradepassword() {
            return tradepassword;
        }

        public String getRealName() {
            return realName;
        }

        public String getTelephone() {
            return telephone;
        }
    }
}
