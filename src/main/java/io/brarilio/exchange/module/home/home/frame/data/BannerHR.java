/*
 * Holds one parsed notice reply. The row list and each row's fields are plain mutable values with
 * a getter and setter each, and the reply's code and message come from BaseHttpResult.
 */
package io.brarilio.exchange.module.home.home.frame.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

import java.util.List;

/**
 * Reply of the "Banner" request: the notices, each with its title and page address.
 */
public class BannerHR extends BaseHttpResult {

    /**
     * No default is given, so this stays null until setData runs or the reply fills it; check it
     * before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String noticeURL;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNoticeURL() {
            return noticeURL;
        }

        public void setNoticeURL(String noticeURL) {
            this.noticeURL = noticeURL;
        }
    }
}
