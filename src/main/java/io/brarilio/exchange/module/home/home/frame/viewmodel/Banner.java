/*
 * Same shape as the rows of BannerHR, but the text and address are named content and url instead
 * of name and noticeURL.
 */
package io.brarilio.exchange.module.home.home.frame.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

/**
 * The notices shown in the home marquee. A notice is found again by its id when tapped.
 */
public class Banner extends BaseViewModel {

    /**
     * Null until setData is called; nothing here creates an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A String id, so finding a tapped notice again means comparing with equals, not ==, which
         * only matches the same object.
         */
        private String id;
        private String content;
        private String url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
