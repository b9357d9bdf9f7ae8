/*
 * Runs signed GET and POST requests, chosen by name, through the app's HTTP layer and delivers the
 * outcome on the main thread. doGet and doPost add a signStr signature to the parameters, look up
 * the request definition by name and start an asynchronous OkHttp call. That call's callbacks run
 * off the main thread and post a Message to mHandler, which is bound to the main Looper and
 * forwards success or failure to the stored HttpCallBack. The instance is a process-wide singleton
 * with one callback field, so each new doGet or doPost replaces the callback that earlier pending
 * requests will report to.
 */
package io.brarilio.exchange.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.JsonSyntaxException;
import com.tophold.trade.utils.StringUtils;

import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.common.http.HttpRequestItem;
import io.brarilio.exchange.common.http.HttpRequester;
import io.brarilio.exchange.module.user.data.User;

import java.io.IOException;
import java.util.Map;
import java.util.SortedMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class HttpUtil {

    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static HttpUtil httpUtil;

    /**
     * Message.what codes that mHandler turns into failed (0) and success (1) calls.
     */
    private static final int HTTP_REQUEST_FAILED = 0;

    private static final int HTTP_REQUEST_SUCCESS = 1;

    /**
     * Receives the result of whichever request finishes next; each doGet or doPost overwrites it,
     * and destoryRelease clears it.
     */
    private HttpCallBack mHttpCallBack;

    /**
     * success receives the raw response body text; failed receives either the IOException message
     * or a short note about an empty body or a non-2xx code.
     */
    public interface HttpCallBack {
        void success(String data);

        void failed(String errorMsg);
    }

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from creating two instances.
     */
    public static HttpUtil getInstance() {
        if (httpUtil == null) {
            synchronized (HttpUtil.class) {
                if (httpUtil == null) {
                    httpUtil = new HttpUtil();
                }
            }
        }
        return httpUtil;
    }

    /**
     * @param requestName 请求接口名称
     * @param params      请求参数
     * @param header      请求头
     */
    public void doGet(final String requestName, SortedMap<String, String> params
            , Map<String, String> header, HttpCallBack httpCallBack) {
        mHttpCallBack = httpCallBack;
        //get 请求前先签名
        params.put("signStr", SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(),
                params, BaseHttpManager.createCommonParams1()));
        // If no request definition matches the name, nothing is sent and the callback is never
        // invoked.
        final HttpRequestItem item = BaseHttpManager.findRequestByName(requestName);
        if (item != null) {
            // The request item keeps a converted form of the signed parameters, and the SortedMap
            // itself is also passed to requestGetAsync.
            if (params != null) {
                item.params = HttpManager.convertParams(params);
            } else {
                item.params = null;
            }
            HttpRequester.getInstance().requestGetAsync(item, params, header, new Callback() {
                //onFailure与onResponse两个方法都是在非主线程中执行
                @Override
                public void onFailure(Call call, final IOException e) {
                    LogUtil.getInstance().i("get接口请求失败data==" + e.getMessage());
                    // The IOException's message becomes the text passed to failed.
                    if (mHandler != null) {
                        Message message = new Message();
                        message.what = HTTP_REQUEST_FAILED;
                        message.obj = e.getMessage();
                        mHandler.sendMessage(message);
                    }
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    try {
                        // body().string() reads the whole body. Success needs both a 2xx status
                        // and non-empty text. Otherwise the failure text is either the empty-data
                        // note or the HTTP code, e.g. a 404 yields "接口请求失败code==404".
                        String data = response.body().string();
                        LogUtil.getInstance().i("get请求接口结果data==" + data);
                        //返回的结果在主线程里面执行
                        if (mHandler != null) {
                            //请求成功
                            if (response.isSuccessful() && !StringUtils.isEmptyString(data)) {
                                Message message = new Message();
                                message.what = HTTP_REQUEST_SUCCESS;
                                message.obj = data;
                                mHandler.sendMessage(message);
                            } else {
                                //请求失败
                                Message message = new Message();
                                message.what = HTTP_REQUEST_FAILED;
                                message.obj = response.isSuccessful() ? "接口返回数据为空~"
                                        : "接口请求失败code==" + response.code();
                                mHandler.sendMessage(message);
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * @param requestName 请求接口名称
     * @param params      请求参数
     * @param header      请求头
     */
    public void doPost(final String requestName, SortedMap<String, String> params
            , Map<String, String> header, HttpCallBack httpCallBack) {
        mHttpCallBack = httpCallBack;
        //post 请求前先签名
        params.put("signStr", SignUtil.signKeyNew(User.getInstance().getData().getSecretKey(),
                params, BaseHttpManager.createCommonParams1()));
        final HttpRequestItem item = BaseHttpManager.findRequestByName(requestName);
        if (item != null) {
            if (params != null) {
                // Unlike doGet, the common parameters are merged into the params map itself after
                // signing. item.params is cleared, so only the map passed to requestPostAsync
                // carries the data.
                Map<String, String> dataMap = BaseHttpManager.createCommonParams1();

                if (dataMap != null) {
                    for (Map.Entry<String, String> stringObjectEntry : dataMap.entrySet()) {
                        params.put(stringObjectEntry.getKey(), stringObjectEntry.getValue());
                    }
                }
            }
            item.params = null;
            HttpRequester.getInstance().requestPostAsync(item, params, header,
                    new Callback() {
                        @Override
                        public void onFailure(Call call, final IOException e) {
                            LogUtil.getInstance().i("post接口请求失败data==" + e.getMessage());
                            Message message = new Message();
                            if (mHandler != null) {
                                message.what = HTTP_REQUEST_FAILED;
                                message.obj = e.getMessage();
                                mHandler.sendMessage(message);
                            }
                        }

                        @Override
                        public void onResponse(Call call, final Response response) throws IOException {
                            try {
                                String data = response.body().string();
                                LogUtil.getInstance().i("post请求接口结果data==" + data);
                                //返回的结果在主线程里面执行
                                if (mHandler != null) {
                                    //请求成功
                                    if (response.isSuccessful() && !StringUtils.isEmptyString(data)) {
                                        Message message = new Message();
                                        message.what = HTTP_REQUEST_SUCCESS;
                                        message.obj = data;
                                        mHandler.sendMessage(message);
                                    } else {
                                        //请求失败
                                        Message message = new Message();
                                        message.what = HTTP_REQUEST_FAILED;
                                        message.obj = response.isSuccessful() ? "接口返回数据为空~"
                                                : "接口请求失败code==" + response.code();
                                        mHandler.sendMessage(message);
                                    }
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    //返回过来的数据在主线程中执行
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        // Runs on the main thread because the Handler is built on the main Looper. If the callback
        // is null, for example after destoryRelease, queued results are dropped, and unknown what
        // codes are ignored.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mHttpCallBack == null) {
                return;
            }
            switch (msg.what) {
                case HTTP_REQUEST_SUCCESS:
                    mHttpCallBack.success((String) msg.obj);
                    break;

                case HTTP_REQUEST_FAILED:
                    mHttpCallBack.failed((String) msg.obj);
                    break;

                default:
                    break;
            }
        }
    };

    //做好收尾工作，防止内存泄露
    public void destoryRelease() {
        // Passing null removes every pending message on this handler, so results already queued
        // are not delivered; requests still in flight can still post afterwards, and handleMessage
        // then returns early because the callback is null.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mHttpCallBack != null) {
            mHttpCallBack = null;
        }
    }
}
