/*
 * Contract for a data source that a repository drives by state: each getter receives the source
 * itself, the caller's result callback, and a listener to which the source reports the next state
 * together with the arguments.
 */
package io.brarilio.exchange.base.data;

import android.support.annotation.NonNull;

/**
 * T is the type of data the result callback receives in onFinish, so a source, its callback and
 * its listener must agree on it.
 */
public interface BaseDataSource<T> {
    /**
     * 标准化的数据来源接口
     *
     * @param dataSource 子类再转换
     */
    void requestDataByState(int type,
                            BaseDataSource<T> dataSource, @NonNull final DataSourceListener.OnRequestListener<T> callback,
                            @NonNull DataSourceListener.OnRequestDataSourceListener<T> requestDataSourceListener, Object... args);

    /**
     * 标准化的数据来源接口
     *
     * @param dataSource 子类再转换
     */
    void getRemoteData(BaseDataSource<T> dataSource, @NonNull final DataSourceListener.OnRequestListener<T> callback,
                       @NonNull DataSourceListener.OnRequestDataSourceListener<T> requestDataSourceListener, Object... args);

    /**
     * 标准化的数据来源接口
     *
     * @param dataSource 子类再转换
     */
    void getLocalData(BaseDataSource<T> dataSource, @NonNull final DataSourceListener.OnRequestListener<T> callback,
                      @NonNull DataSourceListener.OnRequestDataSourceListener<T> requestDataSourceListener, Object... args);

    /**
     * 标准化的数据来源接口
     *
     * @param dataSource 子类再转换
     */
    void getFakeData(BaseDataSource<T> dataSource, @NonNull final DataSourceListener.OnRequestListener<T> callback,
                     @NonNull DataSourceListener.OnRequestDataSourceListener<T> requestDataSourceListener, Object... args);
}
