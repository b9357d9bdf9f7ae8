/*
 * Jackson fills the reply through the setters and ignores undeclared keys. Callers reach the buy
 * orders through getData().getData(), and either level is null when its key is missing.
 */
package io.brarilio.exchange.module.home.c2c.bean.buy;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Reply of getBuyOrders: {code, msg, data:{data:[OrderBuyData…], pageNo, pageSize, totalPages}}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyOrder {

    private String code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Ignoring unknown keys here drops pageNo, pageSize and totalPages, so only the order list is
     * kept.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DataBean {
        private List<OrderBuyData> data;

        public List<OrderBuyData> getData() {
            return data;
        }

        public void setData(List<OrderBuyData> data) {
            this.data = data;
        }
    }
}
