/*
 * Rewrites each outgoing request to the scheme, host and port of the configured httpHost, keeping
 * its path and query, unless the request carries a non-empty all_path header.
 */
package com.raldavia.commom.network.interceptor;

import android.text.TextUtils;

import com.raldavia.commom.network.DlbNetWork;
import com.raldavia.commom.network.interfaces.INetExternalParams;
import com.raldavia.commom.network.utlis.HeaderKey;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HostSelectionInterceptor implements Interceptor {
    /**
     * Read once when the interceptor is constructed, so DlbNetWork must be set up before this
     * interceptor is created.
     */
    private final INetExternalParams mParams = DlbNetWork.get().externalParams();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        final boolean needChangeHost = needChangeHost(request);
        if (needChangeHost) {
            // httpHost() must be a full URL with a scheme, because HttpUrl.parse returns null
            // otherwise and newHttpUrl is dereferenced. Example: an http request on port 8080 with
            // an https host becomes https on port 443, with the same path and query.
            HttpUrl newHttpUrl = HttpUrl.parse(mParams.httpHost());
            HttpUrl httpUrl = request.url().newBuilder()
                    .scheme(newHttpUrl.scheme())
                    .host(newHttpUrl.host())
                    .port(newHttpUrl.port())
                    .build();
            request = request.newBuilder()
                    .url(httpUrl)
                    .build();
        }
        return chain.proceed(request);
    }


    // Requests carrying a full path keep their own host
    private boolean needChangeHost(Request request) {
        return TextUtils.isEmpty(request.header(HeaderKey.ALLPATH));
    }
}
