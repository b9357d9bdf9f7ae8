package io.brarilio.exchange.common.http;

import io.brarilio.exchange.common.http.concrete.HttpManagerNewImpl;

/**
 * The request manager the app calls: HttpManagerNewImpl (request table, reply handling, common parameters) under the
 * name every caller uses, as one instance.
 */
public class HttpManager extends HttpManagerNewImpl {
    private static HttpManager sInstance;

    public static synchronized HttpManager getInstance() {
        if (sInstance == null) {
            sInstance = new HttpManager();
        }
        return sInstance;
    }
}
