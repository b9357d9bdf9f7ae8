/*
 * Gives read-only access to the reply: code and msg as strings, and through DataBean the list of
 * SellListBean for one page. pageNo, pageSize and totalPages are held without getters.
 */
package io.brarilio.exchange.module.home.c2c.bean.buy;

import java.util.List;

/**
 * Reply of getAllsells: {code, msg, data:{data:[SellListBean…], pageNo, pageSize, totalPages}}.
 */
public class AllSellsBean {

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
        private List<SellListBean> data;
        private int pageNo;
        private int pageSize;
        private int totalPages;

        public List<SellListBean> getData() {
            return data;
        }
    }
}
