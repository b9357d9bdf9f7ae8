/*
 * Callback types between data sources and repositories: a source reports a state code to
 * OnRequestDataSourceListener, and results reach the caller through OnRequestListener.onFinish.
 */
package io.brarilio.exchange.base.data;

public class DataSourceListener {
    public interface OnRequestDataSourceListener<T> {
        int REQUEST_REMOTE_DATA = 3;
        int REQUEST_LOCAL_DATA = 2;
        int REQUEST_FAKE_DATA = 1;
        int GET_DATA_SUCCESS = 0;

        void onRequestDataSource(int state, BaseDataSource<T> source, OnRequestListener<T> callback, Object... args);
    }

    public interface OnRequestListener<T>{
        int onFinish(boolean success, T data, String msg);
    }
}
