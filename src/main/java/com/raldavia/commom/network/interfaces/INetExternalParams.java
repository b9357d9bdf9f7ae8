/*
 * Configuration the network layer reads from outside. httpHost gives the base URL that
 * HostSelectionInterceptor rewrites requests to; the other methods supply further hosts, a
 * timeout, two flags, a raw Map and a stopServer hook.
 */
package com.raldavia.commom.network.interfaces;

import android.support.annotation.NonNull;

import java.util.Map;

public interface INetExternalParams {
    /**
     * 默认域名
     *
     * @return
     */
    @NonNull
    String httpHost();

    @NonNull
    String httpSecondHost();

    @NonNull
    String mockHost();

    void stopServer(String service);

    /**
     * 连接超时时间
     *
     * @return
     */
    int connectTimeOut();

    /**
     * 服务器环境
     *
     * @return
     */
    boolean isRelease();

    /**
     * 是否开启log
     *
     * @return
     */
    boolean isReleaseLog();

    Map getCommonBodyMap();
}
