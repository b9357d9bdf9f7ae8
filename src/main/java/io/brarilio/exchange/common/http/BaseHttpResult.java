package io.brarilio.exchange.common.http;

/**
 * The envelope of every API reply: {"code":"00000","msg":"…","data":…}; the typed replies add their data.
 */
public class BaseHttpResult {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
