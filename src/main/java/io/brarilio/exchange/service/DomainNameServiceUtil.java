package io.brarilio.exchange.service;

import android.content.Context;

import io.brarilio.exchange.common.http.BaseHttpManager;

import okhttp3.HttpUrl;

/**
 * Checks the API server's domain before a request: a request is sent only when the server in use (BaseHttpManager.HOST)
 * is a valid http(s) address; its host goes to checkSuccess.
 */
public class DomainNameServiceUtil {
    private static DomainNameServiceUtil instance;
    private String mCheckedHost;

    public static synchronized DomainNameServiceUtil getInstance() {
        if (instance == null) {
            instance = new DomainNameServiceUtil();
        }
        return instance;
    }

    /** 请求域名校验 */
    public void onCheck(Context context, CheckDoMainNameCallBack callBack) {
        String host = BaseHttpManager.HOST;
        HttpUrl url = host == null ? null : HttpUrl.parse(host);
        if (url == null) {
            callBack.checkFailed();
            return;
        }
        mCheckedHost = url.host();
        callBack.checkSuccess(mCheckedHost);
    }

    /** 将域名解析工具的网络连接以及线程池资源释放 */
    public void releaseResource() {
        mCheckedHost = null;
    }

    public interface CheckDoMainNameCallBack {
        void checkSuccess(String domain);

        void checkFailed();
    }
}
