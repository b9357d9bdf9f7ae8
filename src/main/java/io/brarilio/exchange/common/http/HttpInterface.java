/*
 * Declares an asynchronous HTTP client contract. GET and POST calls are identified either by a
 * request name or by an HttpRequestItem, take optional parameter maps and sorted headers, and
 * report results through two listeners typed by the expected BaseHttpResult subclass.
 * createCommonParams and createCommonHeaders supply values shared across requests.
 */
package io.brarilio.exchange.common.http;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;

import java.util.Map;
import java.util.SortedMap;

import org.jetbrains.annotations.NotNull;

public interface HttpInterface {
    /**
     * 异步GET请求处理逻辑
     */
    <T extends BaseHttpResult> void get(final String requestName, Map<String, String> params, SortedMap<String, String> headers,
                                        BaseDataSource<T> baseDataSource, @NotNull DataSourceListener.OnRequestListener<T> onRequestListener,
                                        @NotNull DataSourceListener.OnRequestDataSourceListener<T> onRequestDataSourceListener, Object... data);

    <T extends BaseHttpResult> void get(final String requestName, SortedMap<String, String> headers, BaseDataSource<T> baseDataSource,
                                        @NotNull DataSourceListener.OnRequestListener<T> onRequestListener,
                                        @NotNull DataSourceListener.OnRequestDataSourceListener<T> onRequestDataSourceListener, Object... data);

    /**
     * 异步POST请求处理逻辑
     * @param onRequestListener   请求成功，失败回调
     * @param onRequestDataSourceListener  数据转换，存储
     */
    <T extends BaseHttpResult> void post(final String requestName, Map<String, String> params, SortedMap<String, String> headers, boolean encrync,
                                         BaseDataSource<T> baseDataSource, @NotNull DataSourceListener.OnRequestListener<T> onRequestListener,
                                         @NotNull DataSourceListener.OnRequestDataSourceListener<T> onRequestDataSourceListener , Object... data);

    <T extends BaseHttpResult> void post(final String requestName, SortedMap<String, String> headers, boolean encrync, BaseDataSource<T> baseDataSource,
                                         @NotNull DataSourceListener.OnRequestListener<T> onRequestListener,
                                         @NotNull DataSourceListener.OnRequestDataSourceListener<T> onRequestDataSourceListener,  Object... data);


    /**
     * 公用方法
     */
    Map<String, String> createCommonParams();

    /**
     * Receives the request parameters as a SortedMap, so its keys arrive in ascending order, and
     * returns a map of headers built from them.
     */
    Map<String, String> createCommonHeaders(SortedMap<String, String> params);


    <T extends BaseHttpResult> void get(HttpRequestItem httpRequestItem, Map<String, String> params, SortedMap<String, String> headers, BaseDataSource<T> baseDataSource, @NotNull DataSourceListener.OnRequestListener<T> onRequestListener, @NotNull DataSourceListener.OnRequestDataSourceListener<T> onRequestDataSourceListener, Object... data);

    <T extends BaseHttpResult> void post(HttpRequestItem httpRequestItem, Map<String, String> params, SortedMap<String, String> headers, boolean encrync, BaseDataSource<T> baseDataSource, @NotNull DataSourceListener.OnRequestListener<T> onRequestListener, @NotNull DataSourceListener.OnRequestDataSourceListener<T> onRequestDataSourceListener, Object... data);
}
