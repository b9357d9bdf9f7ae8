/*
 * Jackson fills code, msg and data through the setters and skips undeclared keys. Callers take the
 * InitBuyData from getData, which is null when the reply has no data key.
 */
package io.brarilio.exchange.module.home.c2c.bean.buy;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Reply of initBuy: {code, msg, data:InitBuyData}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InitBuyBean {

    private String code;
    private String msg;
    private InitBuyData data;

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

    public InitBuyData getData() {
        return data;
    }

    public void setData(InitBuyData data) {
        this.data = data;
    }
}
