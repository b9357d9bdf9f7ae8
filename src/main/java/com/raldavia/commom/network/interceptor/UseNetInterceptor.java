/*
 * Adds a Cache-Control header requiring revalidation when the request's hasCache header is exactly
 * "true"; other requests pass through unchanged.
 */
package com.raldavia.commom.network.interceptor;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UseNetInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        final String hasCache = request.header("hasCache");
        // header() replaces any existing Cache-Control value, and the hasCache header itself stays
        // on the request.
        if (!TextUtils.isEmpty(hasCache) && hasCache.equals("true")) {
            request = request.newBuilder()
                    .header("Cache-Control", "public, no-cache,max-age=0")
                    .build();
        }
        return chain.proceed(request);
    }
}
