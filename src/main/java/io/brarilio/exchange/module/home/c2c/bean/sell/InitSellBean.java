/*
 * Jackson fills code, msg and data through the setters and skips undeclared keys. Callers take the
 * InitSellData from getData, which is null when the reply has no data key.
 */
package io.brarilio.exchange.module.home.c2c.bean.sell;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Reply of initSell: {code, msg, data:InitSellData}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InitSellBean {

    private String code;
    private String msg;
    private InitSellData data;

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

    public InitSellData getData() {
        return data;
    }

    public void setData(InitSellData data) {
        this.data = data;
    }
}
