package io.brarilio.exchange.module.common.web.util;

import android.text.TextUtils;

import io.brarilio.exchange.common.http.HttpManager;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Builds the address of a web page the app opens: the page's url followed by the request params
 * the API signs (timestamp, signStr and the common params), with the user's token when one is given.
 */
public class WebUrlHttpManager {

    private static WebUrlHttpManager instance;

    public static synchronized WebUrlHttpManager getInstance() {
        if (instance == null) {
            instance = new WebUrlHttpManager();
        }
        return instance;
    }

    /**
     * A null token leaves it out and signs without a key; an empty url is returned as it is.
     */
    public String getFullRequestUrl(String url, String token, String secretKey) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        SortedMap<String, String> params = new TreeMap<>();
        if (token != null) {
            params.put("token", token);
        }
        String query = HttpManager.getInstance().createUrlParams(token, secretKey, params);
        if (url.endsWith("?") || url.endsWith("&")) {
            return url + query;
        }
        return url + (url.contains("?") ? "&" : "?") + query;
    }
}
