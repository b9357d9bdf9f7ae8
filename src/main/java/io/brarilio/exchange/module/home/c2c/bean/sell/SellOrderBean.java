/*
 * Gives read-only access to the reply: code and msg as strings, and through DataBean one page of
 * SellOrderList. pageNo, pageSize and totalPages are held without getters.
 */
package io.brarilio.exchange.module.home.c2c.bean.sell;

import java.util.List;

/**
 * Reply of getSellOrders: {code, msg, data:{data:[SellOrderList…], pageNo, pageSize, totalPages}}.
 */
public class SellOrderBean {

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
        private List<SellOrderList> data;
        private int pageNo;
        private int pageSize;
        private int totalPages;

        public List<SellOrderList> getData() {
            return data;
        }
    }
}
