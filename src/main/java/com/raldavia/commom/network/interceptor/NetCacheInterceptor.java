package com.raldavia.commom.network.interceptor;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network-level partner of UseNetInterceptor: a reply to a request that asked for caching (header hasCache: true) is
 * marked cacheable, whatever the server said, so the cache can keep it and revalidate it.
 */
public class NetCacheInterceptor implements Interceptor {
    private static final int MAX_AGE_SECONDS = 60;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String hasCache = request.header("hasCache");
        if (!TextUtils.isEmpty(hasCache) && hasCache.equals("true")) {
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=" + MAX_AGE_SECONDS)
                    .build();
        }
        return response;
    }
}
