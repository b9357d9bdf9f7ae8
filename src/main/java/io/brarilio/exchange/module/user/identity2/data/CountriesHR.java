/*
 * Read-only holder of the country reply: a list of entries, each a country name and its dial code,
 * with getters only.
 */
package io.brarilio.exchange.module.user.identity2.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

import java.util.List;

/**
 * Reply of identityData with type 1: {"data":[{"country":"…","countryCode":"86"}, …]}.
 */
public class CountriesHR extends BaseHttpResult {

    /**
     * Stays null unless the reply provides it; no setter exists, so nothing here can change it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String country;
        private String countryCode;

        public String getCountry() {
            return country;
        }

        public String getCountryCode() {
            return countryCode;
        }
    }
}
