/*
 * Rewrites each request passing through the OkHttp client: it appends client, version and stored
 * session headers, then reshapes the body. POST bodies are read into text with bodyToString and
 * re-sent as JSON, with empty or multipart input handled specially. Other methods get their URL
 * rebuilt through injectParamsIntoUrl using paramsMap. OkClient installs a fresh instance each
 * time it rebuilds Retrofit, through the nested Builder.
 */
package io.brarilio.exchange.common.http.retrofit;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class BasicParamsInterceptor implements Interceptor {

    public static final String APPLICATION_X_WWW_JSON_URLENCODED = "application/json; charset=utf-8";

    private Map<String, String> paramsMap = new HashMap<>();

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();
        //构建一个Request
        Request.Builder builder = originalRequest.newBuilder();

        //重新构建HEADER
        Headers.Builder headBuilder = originalRequest.headers().newBuilder();
        headBuilder.add("clientTag", "android");
        headBuilder.add("appVersion", "34");
        // The session value comes from SharedPreferences and is an empty string until a session
        // has been stored, since SpUtils.getString defaults to empty.
        headBuilder.add("session", SpUtils.getInstance().getString(SPConstants.SP_SESSION));
        builder.headers(headBuilder.build());

        String bodyStr = bodyToString(originalRequest.body());

        // Empty bodies and multipart bodies both get the text {} here; for multipart it is only a
        // placeholder, because the branch below forwards the original body.
        if (TextUtils.isEmpty(bodyStr) || (originalRequest.body() != null && originalRequest.body() instanceof MultipartBody)) {
            bodyStr = new JSONObject().toJSONString();
        }
        builder.headers(headBuilder.build());
        if (originalRequest.method().equals("POST")) {

            if (originalRequest.body() != null && originalRequest.body() instanceof MultipartBody) {
                builder.post(originalRequest.body());
            } else {
                // Every other POST body is re-sent with a JSON content type, whatever its original
                // media type.
                builder.post(RequestBody.create(MediaType.parse(APPLICATION_X_WWW_JSON_URLENCODED), bodyStr));
            }
        } else {
            injectParamsIntoUrl(originalRequest, builder, paramsMap);
        }
        return chain.proceed(builder.build());
    }


    /**
     * Serializes a body into an Okio buffer and reads it as UTF-8; a null body gives an empty
     * string, and an IOException yields a fixed non-empty text instead of propagating.
     */
    private static String bodyToString(final RequestBody request) {
        try {
            final RequestBody copy = request;
            final Buffer buffer = new Buffer();
            buffer.clear();
            if (copy != null)
                copy.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    private void injectParamsIntoUrl(Request request, Request.Builder builder, Map<String, String> paramsMap) {
        HttpUrl httpUrl = request.url();
        HttpUrl.Builder newHttpUrlBuilder = httpUrl.newBuilder();
        if (paramsMap.size() > 0) {
            Iterator iterator = paramsMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                newHttpUrlBuilder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
            }
        }
        builder.url(newHttpUrlBuilder.build());
    }

    public static class Builder {

        BasicParamsInterceptor interceptor;

        public Builder() {
            interceptor = new BasicParamsInterceptor();
        }


        public BasicParamsInterceptor build() {
            return interceptor;
        }
    }

}
