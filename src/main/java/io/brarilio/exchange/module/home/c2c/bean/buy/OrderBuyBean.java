/*
 * Jackson fills code, msg and data through the setters and skips undeclared keys. Callers read the
 * created order from getData, which is null when the reply carries no data.
 */
package io.brarilio.exchange.module.home.c2c.bean.buy;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Reply of orderBuy: {code, msg, data:OrderBuyData} (the new buy order).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderBuyBean {

    private String code;
    private String msg;
    private OrderBuyData data;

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

    public OrderBuyData getData() {
        return data;
    }

    public void setData(OrderBuyData data) {
        this.data = data;
    }
}
