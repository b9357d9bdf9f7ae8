/*
 * Default data source whose remote, local and fake getters fetch nothing themselves: each reports
 * GET_DATA_SUCCESS through requestDataByState, which hands the state, source, callback and
 * arguments straight to the repository's listener.
 */
package io.brarilio.exchange.base.data;

import android.support.annotation.NonNull;

public class SimpleDataSource<T> implements BaseDataSource<T> {
    @Override
    public void requestDataByState(int type, BaseDataSource<T> dataSource, @NonNull DataSourceListener.OnRequestListener<T> callback, @NonNull DataSourceListener.OnRequestDataSourceListener<T> requestDataSourceListener, Object... args) {
        // The listener decides what the state means; with SimpleRepository, for example, a getter
        // that reported REQUEST_LOCAL_DATA (2) here would make the repository call getLocalData on
        // the same source next.
        requestDataSourceListener.onRequestDataSource(type, dataSource, callback, args);
    }

    @Override
    public void getRemoteData(BaseDataSource<T> dataSource, @NonNull DataSourceListener.OnRequestListener<T> callback, @NonNull DataSourceListener.OnRequestDataSourceListener<T> requestDataSourceListener, Object... args) {
        // The callback is only passed along to the listener here, not called.
        requestDataByState(DataSourceListener.OnRequestDataSourceListener.GET_DATA_SUCCESS, dataSource, callback, requestDataSourceListener, args);
    }

    @Override
    public void getLocalData(BaseDataSource<T> dataSource, @NonNull DataSourceListener.OnRequestListener<T> callback, @NonNull DataSourceListener.OnRequestDataSourceListener<T> requestDataSourceListener, Object... args) {
        requestDataByState(DataSourceListener.OnRequestDataSourceListener.GET_DATA_SUCCESS, dataSource, callback, requestDataSourceListener, args);
    }

    @Override
    public void getFakeData(BaseDataSource<T> dataSource, @NonNull DataSourceListener.OnRequestListener<T> callback, @NonNull DataSourceListener.OnRequestDataSourceListener<T> requestDataSourceListener, Object... args) {
        requestDataByState(DataSourceListener.OnRequestDataSourceListener.GET_DATA_SUCCESS, dataSource, callback, requestDataSourceListener, args);
    }
}
