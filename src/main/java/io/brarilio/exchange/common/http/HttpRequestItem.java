/*
 * Describes one HTTP endpoint for HttpRequester: a base URL, an action path, an optional value
 * substituted into the action for POST, timeouts in seconds and a showMsg flag. Each constructor
 * overload sets only some fields and leaves the rest at their defaults: 30 s for each timeout and
 * showMsg true.
 */
package io.brarilio.exchange.common.http;

public class HttpRequestItem {
    /**
     * These are seconds, because HttpRequester applies them with TimeUnit.SECONDS.
     */
    public static final long DEFAULT_CONNECT_TIMEOUT = 30;
    public static final long DEFAULT_READ_TIMEOUT = 30;
    public static final long DEFAULT_WRITE_TIMEOUT = 30;

    public String name; //请求的名字
    public String serverUrl; //请求的地址
    public String action; //请求的接口路径
    /**
     * Used for POST only, where it replaces the %s in action through String.format; when it is
     * null an empty string is substituted.
     */
    public String params;


    public long connectTimeout = DEFAULT_CONNECT_TIMEOUT; //请求连接的超时时间
    public long readTimeout = DEFAULT_READ_TIMEOUT;
    public long writeTimeout = DEFAULT_WRITE_TIMEOUT;

    public boolean showMsg = true;//是否显示错误消息，默认显示

    public HttpRequestItem(String name, String serverUrl, String action){
        this.name = name;
        this.serverUrl = serverUrl;
        this.action = action;
    }

    public HttpRequestItem(String name, String serverUrl, String action, long connectTimeout, long readTimeout, long writeTimeout) {
        this.name = name;
        this.serverUrl = serverUrl;
        this.action = action;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }


    public HttpRequestItem(String name, String serverUrl, String action, long connectTimeout, long readTimeout, long writeTimeout, boolean showMsg) {
        this.name = name;
        this.serverUrl = serverUrl;
        this.action = action;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.showMsg = showMsg;
    }

    public HttpRequestItem(String name, String serverUrl, String action, boolean showMsg) {
        this.name = name;
        this.serverUrl = serverUrl;
        this.action = action;
        this.showMsg = showMsg;
    }
}
