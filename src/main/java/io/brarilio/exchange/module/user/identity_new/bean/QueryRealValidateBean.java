/*
 * Read-only holder of the verification status reply, with the state and the recorded identity
 * details under data.
 */
package io.brarilio.exchange.module.user.identity_new.bean;

/**
 * Reply of realValidateInfo: {"code","msg","data":{"status","realName","identityNo","identityType","reason"}};
 * status 0 none, 1 pending (passport photos under review), 2 passed, 3 rejected.
 */
public class QueryRealValidateBean {
    private String code;
    private String msg;
    /**
     * Null when the reply carries no data; nothing here substitutes a default.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A primitive int, so an unset status reads 0, the same value as none.
         */
        private int status;
        private String realName;
        private String identityNo;
        /**
         * Kept as text like the other details, not as a number.
         */
        private String identityType;
        private String reason;

        public int getStatus() {
            return status;
        }

        public String getRealName() {
            return realName;
        }

        public String getIdentityNo() {
            return identityNo;
        }

        public String getIdentityType() {
            return identityType;
        }

        public String getReason() {
            return reason;
        }
    }
}
