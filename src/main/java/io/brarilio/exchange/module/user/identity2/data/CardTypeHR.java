/*
 * Read-only holder of the card-type reply: a list of entries, each a paper name and its code, with
 * getters only.
 */
package io.brarilio.exchange.module.user.identity2.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

import java.util.List;

/**
 * Reply of identityData with type 2: {"data":[{"papers":"…","papersCode":"0"}, …]}.
 */
public class CardTypeHR extends BaseHttpResult {

    /**
     * Stays null unless the reply provides it; there is no setter.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String papers;
        private String papersCode;

        public String getPapers() {
            return papers;
        }

        public String getPapersCode() {
            return papersCode;
        }
    }
}
