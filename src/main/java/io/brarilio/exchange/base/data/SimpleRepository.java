/*
 * Repository that routes every request to a data source and acts as that source's state listener.
 * Each variant reports onFinish(false, null, null) for a null source, otherwise calls the matching
 * getter with itself as listener; tag variants first resolve the source with getDataSource. The
 * source then reports a state back to onRequestDataSource, which either stops on GET_DATA_SUCCESS
 * or calls the remote, local or fake getter it names, so a chain of fallbacks is driven by what
 * each getter reports.
 */
package io.brarilio.exchange.base.data;

import android.support.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

/**
 * Implements the listener as a raw type, so onRequestDataSource takes raw sources and callbacks
 * and passes them on unchecked.
 */
public abstract class SimpleRepository extends BaseRepository implements DataSourceListener.OnRequestDataSourceListener {
    protected <T> void getRemoteDataFirst(BaseDataSource<T> dataSource,@NonNull DataSourceListener.OnRequestListener<T> callback, Object... args){
        // A null source ends the request at once with success false and no data or message; the
        // int returned by onFinish is ignored.
        if (dataSource == null){
            callback.onFinish(false, null, null);
            return;
        }
        dataSource.getRemoteData(dataSource, callback, SimpleRepository.this, args);
    }

    public  <T> void getLocalDataFirst(BaseDataSource<T> dataSource, @NonNull DataSourceListener.OnRequestListener<T> callback, Object... args){
        if (dataSource == null){
            callback.onFinish(false, null, null);
            return;
        }
        dataSource.getLocalData(dataSource, callback, SimpleRepository.this, args);
    }

    public <T> void getFakeDataFirst(BaseDataSource<T> dataSource, @NonNull DataSourceListener.OnRequestListener<T> callback, Object... args){
        if (dataSource == null){
            callback.onFinish(false, null, null);
            return;
        }
        dataSource.getFakeData(dataSource, callback, SimpleRepository.this, args);
    }

    /**
     * Makes the same call as getRemoteDataFirst; which getters follow depends only on the states
     * the source reports.
     */
    public <T> void getRemoteDataOnly(BaseDataSource<T> dataSource, @NonNull DataSourceListener.OnRequestListener<T> callback, Object... args){
        if (dataSource == null){
            callback.onFinish(false, null, null);
            return;
        }
        dataSource.getRemoteData(dataSource, callback, SimpleRepository.this, args);
    }

    public <T> void getFakeDataOnly(BaseDataSource<T> dataSource, @NonNull DataSourceListener.OnRequestListener<T> callback, Object... args){
        if (dataSource == null){
            callback.onFinish(false, null, null);
            return;
        }
        dataSource.getFakeData(dataSource, callback, SimpleRepository.this, args);
    }

    /**
     * Resolves the source for the tag; the raw callback is passed to the typed overload without a
     * type check.
     */
    public void getRemoteDataFirst(int tag, @NonNull DataSourceListener.OnRequestListener callback, Object... args){
        getRemoteDataFirst(getDataSource(tag), callback, args);
    }

    public  void getLocalDataFirst(int tag, @NonNull DataSourceListener.OnRequestListener callback, Object... args){
        getLocalDataFirst(getDataSource(tag), callback, args);
    }

    public  void getFakeDataFirst(int tag, @NonNull DataSourceListener.OnRequestListener callback, Object... args){
        getFakeDataFirst(getDataSource(tag), callback, args);
    }

    public  void getRemoteDataOnly(int tag, @NonNull DataSourceListener.OnRequestListener callback, Object... args){
        getRemoteDataOnly(getDataSource(tag), callback, args);
    }

    public  void getFakeDataOnly(int tag, @NonNull DataSourceListener.OnRequestListener callback, Object... args){
        getFakeDataOnly(getDataSource(tag), callback, args);
    }

    @Override
    public <T> void getLocalDataOnly(BaseDataSource<T> dataSource, @NonNull DataSourceListener.OnRequestListener<T> callback, Object... args) {
        if (dataSource == null){
            callback.onFinish(false, null, null);
            return;
        }
        dataSource.getLocalData(dataSource, callback, SimpleRepository.this, args);
    }

    public void getLocalDataOnly(int tag, @NotNull DataSourceListener.OnRequestListener callback, Object... args) {
        getLocalDataOnly(getDataSource(tag), callback, args);
    }

    @Override
    public void onRequestDataSource(int state, BaseDataSource source, DataSourceListener.OnRequestListener callback, Object... args) {
        // A state that is none of the four constants matches no case and is ignored.
        switch (state) {
            // Success ends the chain here without calling onFinish; the repository itself calls
            // onFinish only for a null source.
            case DataSourceListener.OnRequestDataSourceListener.GET_DATA_SUCCESS:
                break;
            // Each request state re-enters the source with the same callback and arguments, e.g.
            // state 2 calls getLocalData.
            case DataSourceListener.OnRequestDataSourceListener.REQUEST_FAKE_DATA:
                source.getFakeData(source, callback, SimpleRepository.this, args);
                break;
            case DataSourceListener.OnRequestDataSourceListener.REQUEST_LOCAL_DATA:
                source.getLocalData(source, callback, SimpleRepository.this, args);
                break;
            case DataSourceListener.OnRequestDataSourceListener.REQUEST_REMOTE_DATA:
                source.getRemoteData(source, callback, SimpleRepository.this, args);
                break;
        }
    }
}
