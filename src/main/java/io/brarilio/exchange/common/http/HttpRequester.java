/*
 * Sends HTTP GET and POST requests through OkHttp, each described by an HttpRequestItem plus a
 * string map of parameters. The parameters always travel as one form field: createStringParams
 * turns the map into JSON with Gson, passes it through DES.encryptDES and URL-encodes it, then GET
 * appends the result to the URL and POST sends it as the body. Sync methods build the request and
 * execute it at once, returning null on failure. Async methods first wait for
 * DomainNameServiceUtil's check and report check or build failures through the OkHttp Callback.
 * Each call builds its own OkHttpClient from the item's timeouts.
 */
package io.brarilio.exchange.common.http;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import io.brarilio.exchange.BaseApplication;
import io.brarilio.exchange.service.DomainNameServiceUtil;
import io.brarilio.exchange.util.DES;
import io.brarilio.exchange.util.LogUtil;
import io.brarilio.exchange.util.LogUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A single shared instance is created lazily by getInstance. It keeps no per-request state, since
 * every request builds its own Request and client.
 */
public class HttpRequester {
    /**
     * Declared volatile so that the double-checked locking in getInstance hands other threads a
     * fully constructed instance.
     */
    private static volatile HttpRequester instance;
    /**
     * Content type of POST bodies. The body is form-encoded text shaped as body=...&lan=..., not
     * raw JSON.
     */
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
    public static HttpRequester getInstance() {
        if (instance == null) {
            synchronized (HttpRequester.class) {
                if (instance == null) {
                    instance = new HttpRequester();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private HttpRequester(){
    }

    public Response requestGetSync(HttpRequestItem requestItem, Map<String, String> params) {
        // Delegates with no extra headers, so addHeaders adds only Connection: keep-alive.
        return requestGetSync(requestItem, params, null);
    }

    /**
     * 同步GET请求
     */
    public Response requestGetSync(HttpRequestItem requestItem, Map<String, String> params, Map<String, String> headMap) {
        //首先判断HttpRequestItem对象，以及其中的参数不为空
        if (requestItem==null) {
            // Returns null without contacting the server. Unlike the async variants, the sync
            // requests skip the domain check entirely.
            return null;
        }

        //生成GET请求的Request
        Request request = createGetRequest(requestItem, params, headMap);
        // createGetRequest returns null when serverUrl or action is empty; in that case the client
        // is built but never used.
        OkHttpClient okHttpClient = createHttpClient(requestItem);

        //实际发送请求
        if (request != null) {
            Call call = okHttpClient.newCall(request);
            Response response = null;
            try {
                // Blocks the calling thread until a response arrives or one of the item's timeouts
                // expires, so this must not run on the Android main thread. The caller owns the
                // returned Response and must close it.
                response = call.execute();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // This is null only when execute threw an IOException, such as a connection failure or
            // timeout. HTTP error statuses still come back as a Response.
            return response;
        }
        return null;
    }

    public void requestGetAsync(HttpRequestItem requestItem, Map<String, String> params, Callback callback) {
        // Delegates with no extra headers.
        requestGetAsync(requestItem, params, null, callback);
    }

    /**
     * 异步GET请求
     */
    public void requestGetAsync(final HttpRequestItem requestItem, final Map<String, String> params, final Map<String, String> headMap, final Callback callback) {
        // Nothing is built until DomainNameServiceUtil reports back. The domain passed to
        // checkSuccess is not used, so the URL still comes from requestItem.serverUrl.
        checkRequest(BaseApplication.getContext(), new DomainNameServiceUtil.CheckDoMainNameCallBack() {
            @Override
            public void checkSuccess(String domain) {
                //首先判断HttpRequestItem对象，以及其中的参数不为空
                if (requestItem==null) {
                    // Returns without invoking the callback at all.
                    return;
                }

                //生成GET请求的Request
                Request request = createGetRequest(requestItem, params, headMap);
                OkHttpClient okHttpClient = createHttpClient(requestItem);

                //实际发送请求
                if (request != null) {
                    LogUtil.getInstance().i("实际http请求的ip=" + request.url());
                    Call call = okHttpClient.newCall(request);
                    // enqueue runs the request on OkHttp's dispatcher thread and invokes the
                    // callback there, not on the main thread.
                    call.enqueue(callback);
                } else {
                    // The Call passed to onFailure is null here and in checkFailed, so callbacks
                    // must not dereference it.
                    if (callback != null)
                        callback.onFailure(null, new IOException("create req fail"));
                }
            }

            @Override
            public void checkFailed() {
                LogUtil.getInstance().i("校验失败");
                if (callback != null)
                    callback.onFailure(null, new IOException("check domain fail"));
            }
        });

    }

    /**
     * 生成Http GET请求
     */
    private Request createGetRequest(HttpRequestItem requestItem, Map<String, String> params, Map<String, String> headMap) {
        // Rejects a null item or an empty serverUrl or action, because both are joined into the
        // URL below.
        if (requestItem==null || checkStringNull(requestItem.serverUrl) || checkStringNull(requestItem.action)) {
            return null;
        }

        //生成实际请求的链接
        String paramsStr = createStringParams(params);
        String actionString = String.format("%s/%s?%s", requestItem.serverUrl, requestItem.action, paramsStr);

        //生成指定HTTP请求的Request
        Request.Builder builder = addHeaders(headMap);
        return builder.url(actionString).build();
    }

    private OkHttpClient createHttpClient(HttpRequestItem requestItem) {
        if (requestItem == null) {
            return null;
        }

        // Timeouts are read as seconds, so with the defaults each one is 30 s.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(requestItem.connectTimeout, TimeUnit.SECONDS) //设置连接超时时间
                .readTimeout(requestItem.readTimeout, TimeUnit.SECONDS) //设置读取超时时间
                .writeTimeout(requestItem.writeTimeout, TimeUnit.SECONDS) //设置写入超时时间
                .build();
        return okHttpClient;
    }

    /**
     * The HashMap overloads behave exactly like the Map overloads below.
     */
    public Response requestPostSync(HttpRequestItem requestItem, HashMap<String, String> params) {
        return requestPostSync(requestItem, params, null);
    }

    public Response requestPostSync(HttpRequestItem requestItem, HashMap<String, String> params, Map<String, String> headMap) {
        //首先判断HttpRequestItem对象，以及其中的参数不为空
        if (requestItem==null) {
            return null;
        }

        //生成POST请求的Request
        Request request = createPostRequest(requestItem, params, headMap);
        OkHttpClient okHttpClient = createHttpClient(requestItem);

        //实际发送请求
        if (request != null) {
            Call call = okHttpClient.newCall(request);
            Response response = null;
            try {
                response = call.execute();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return response;
        }
        return null;
    }
    /**
     * 同步POST请求
     */
    public Response requestPostSync(HttpRequestItem requestItem, Map<String, String> params) {
        // Delegates with no extra headers.
        return requestPostSync(requestItem, params, null);
    }

    /**
     * 同步POST请求
     */
    public Response requestPostSync(HttpRequestItem requestItem, Map<String, String> params, Map<String, String> headMap) {
        //首先判断HttpRequestItem对象，以及其中的参数不为空
        if (requestItem==null) {
            return null;
        }

        //生成POST请求的Request
        Request request = createPostRequest(requestItem, params, headMap);
        OkHttpClient okHttpClient = createHttpClient(requestItem);

        //实际发送请求
        if (request != null) {
            Call call = okHttpClient.newCall(request);

            Response response = null;
            try {
                // Blocks until the response arrives or a timeout expires. An IOException yields
                // null, and the caller must close any returned Response.
                response = call.execute();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return response;
        }

        return null;
    }

    /**
     * 异步POST请求
     */
    public void requestPostAsync(HttpRequestItem requestItem, Map<String, String> params, Callback callback) {
        // Delegates with no extra headers.
        requestPostAsync(requestItem, params, null, callback);
    }

    /**
     * 异步POST请求
     */
    public void requestPostAsync(final HttpRequestItem requestItem, final Map<String, String> params, final Map<String, String> headMap, final Callback callback) {
        // Follows the same flow as requestGetAsync: the domain check runs first, then the request
        // is built and enqueued. A null requestItem returns without calling the callback.
        checkRequest(BaseApplication.getContext(), new DomainNameServiceUtil.CheckDoMainNameCallBack() {
            @Override
            public void checkSuccess(String domain) {
                //首先判断HttpRequestItem对象，以及其中的参数不为空
                if (requestItem==null) {
                    return;
                }

                //生成POST请求的Request
                Request request = createPostRequest(requestItem, params, headMap);
                OkHttpClient okHttpClient = createHttpClient(requestItem);

                //实际发送请求
                if (request != null) {
                    Call call = okHttpClient.newCall(request);
                    call.enqueue(callback);
                } else {
                    if (callback != null)
                        callback.onFailure(null, new IOException("create req fail"));
                }
            }

            @Override
            public void checkFailed() {
                LogUtil.getInstance().i("校验失败");
                if (callback != null)
                    callback.onFailure(null, new IOException("check domain fail"));
            }
        });

    }

    /**
     *请求域名校验
     */
    private void checkRequest(Context context, DomainNameServiceUtil.CheckDoMainNameCallBack callBack){
        // Both async methods are gated on this check, and which callback fires decides whether the
        // request is sent at all.
        DomainNameServiceUtil.getInstance().onCheck(context, callBack);
    }

    /**
     * 生成Http POST请求
     */
    private Request createPostRequest(HttpRequestItem requestItem, Map<String, String> params, Map<String, String> headMap) {
        // Rejects a null item or an empty serverUrl or action, because both are joined into the
        // URL below.
        if (requestItem==null || checkStringNull(requestItem.serverUrl) || checkStringNull(requestItem.action)) {
            return null;
        }

        //生成实际请求时包含的参数的String
        String paramsLog = paramsLogStr(params);
        String paramsStr = createStringParams(params);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsStr);

        //生成实际请求的链接
        String actionString = requestItem.params != null ? String.format(requestItem.action, requestItem.params) : String.format(requestItem.action, "");
        // The URL is serverUrl + "/" + the formatted action. Parameters go only in the body, never
        // in the query string.
        String actionUrl = String.format("%s/%s", requestItem.serverUrl, actionString);
        LogUtil.getInstance().i("实际请求的地址=" + requestItem.serverUrl);
        LogUtils.d("START REQUEST: " + actionUrl + "?" + paramsLog + "\n" + paramsStr);

        //生成指定HTTP请求的Request
        Request.Builder builder = addHeaders(headMap);
        return builder.url(actionUrl).post(body).build();
    }

    /**
     * 参数进行DES加密并编码
     */
    public String createStringParams(Map<String, String> map) {
        try {
            // Gson serialises the whole map as one JSON object, e.g. {"a":"1"}, which is then
            // encrypted as a single value.
            String encryContent = new Gson().toJson(map);
            if (!TextUtils.isEmpty(BaseHttpManager.currentLanguage)) {
                // Produces body=<URL-encoded ciphertext>&lan=<currentLanguage>, with the language
                // taken as-is and not upper-cased as MvpBasePresenter does. The one-argument
                // URLEncoder.encode uses the platform default charset.
                return "body" + "=" + URLEncoder.encode(DES.encryptDES(encryContent)) + "&" + "lan" + "=" + BaseHttpManager.currentLanguage;
            } else {
                return "body" + "=" + URLEncoder.encode(DES.encryptDES(encryContent));
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        // Reached when serialisation or encryption throws, so callers then receive a null
        // parameter string.
        return null;
    }

    /**
     * 将map转换为日志用的字符串
     */
    private String paramsLogStr(Map<String, String> map) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            if (map!=null) {
                for (String key : map.keySet()) {
                    stringBuilder.append(String.format("%s=%s", key, URLEncoder.encode(map.get(key), "utf-8")));
                    stringBuilder.append("&");
                }
                // Example: {a="x y", b="1"} gives a=x+y&b=1, in the map's iteration order, after
                // the trailing & is removed here.
                if (stringBuilder.length() > 0) stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
        } catch (Exception e) {
            // If an entry throws, for example a null value passed to URLEncoder.encode, the text
            // built so far is still returned.
            LogUtils.exception(e);
        }
        return stringBuilder.toString();
    }

    /**
     * 将传入的头部参数，注入到Header中
     */
    private Request.Builder addHeaders(Map<String, String> headerMap) {
        // Every request gets Connection: keep-alive first. Because addHeader appends, a Connection
        // entry in headerMap adds a second value instead of replacing this one.
        Request.Builder builder = new Request.Builder().addHeader("Connection", "keep-alive");

        if (headerMap!=null) {
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                // Entries with a null key or value are skipped, because OkHttp's addHeader rejects
                // nulls.
                if (entry.getKey()!=null && entry.getValue()!=null) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }
        }

        return builder;
    }

    private static boolean checkStringNull(String string) {
        // True for both null and the empty string.
        if (TextUtils.isEmpty(string)) {
            return true;
        } else {
            return false;
        }
    }
}
