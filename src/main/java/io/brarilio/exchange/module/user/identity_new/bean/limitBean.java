package io.brarilio.exchange.module.user.identity_new.bean;

/**
 * Reply of limit: only code and msg are read (00000 = the user may start an ID-card verification).
 */
public class limitBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
