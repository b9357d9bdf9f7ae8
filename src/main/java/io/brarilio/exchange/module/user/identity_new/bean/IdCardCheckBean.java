/*
 * Read-only holder of the ID-number check reply, with getters only; data may be null.
 */
package io.brarilio.exchange.module.user.identity_new.bean;

/**
 * Reply of idCardCheck: {"code","msg","data":{"state"}}; state 0 = the number may be used.
 */
public class IdCardCheckBean {
    private String code;
    private String msg;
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
         * A primitive int, so it reads 0 when it is never set.
         */
        private int state;

        public int getState() {
            return state;
        }
    }
}
