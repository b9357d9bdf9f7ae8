/*
 * Repository contract offering remote, local and fake data in first and only variants, each both
 * for a given data source and for an int tag that the implementation maps to a source through
 * getDataSource.
 */
package io.brarilio.exchange.base.data;

import android.support.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public abstract class BaseRepository {
    /**
     * Maps a tag to a data source; the tag overloads below take their source from here.
     */
    public abstract BaseDataSource getDataSource(int tag);

    /**
     * Only this typed getRemoteDataFirst is protected; every other variant is public. Typed
     * overloads tie the callback's data type to the source's.
     */
    protected abstract <T> void getRemoteDataFirst(BaseDataSource<T> dataSource, @NonNull DataSourceListener.OnRequestListener<T> callback, Object... args);

    public abstract <T> void getLocalDataFirst(BaseDataSource<T> dataSource, @NonNull DataSourceListener.OnRequestListener<T> callback, Object... args);

    public abstract <T> void getFakeDataFirst(BaseDataSource<T> dataSource, @NonNull DataSourceListener.OnRequestListener<T> callback, Object... args);

    public abstract <T> void getRemoteDataOnly(BaseDataSource<T> dataSource, @NonNull DataSourceListener.OnRequestListener<T> callback, Object... args);

    public abstract <T> void getFakeDataOnly(BaseDataSource<T> dataSource, @NonNull DataSourceListener.OnRequestListener<T> callback, Object... args);

    /**
     * The tag overloads take raw callbacks, so whether the callback's type matches the resolved
     * source is not checked.
     */
    public abstract void getRemoteDataFirst(int tag, @NonNull DataSourceListener.OnRequestListener callback, Object... args);

    public abstract void getLocalDataFirst(int tag, @NonNull DataSourceListener.OnRequestListener callback, Object... args);

    public abstract void getFakeDataFirst(int tag, @NonNull DataSourceListener.OnRequestListener callback, Object... args);

    public abstract void getRemoteDataOnly(int tag, @NonNull DataSourceListener.OnRequestListener callback, Object... args);

    public abstract void getFakeDataOnly(int tag, @NonNull DataSourceListener.OnRequestListener callback, Object... args);

    public abstract <T> void getLocalDataOnly(BaseDataSource<T> dataSource, @NonNull DataSourceListener.OnRequestListener<T> callback, Object... args);

    public abstract void getLocalDataOnly(int tag, @NotNull DataSourceListener.OnRequestListener callback, Object... args);
}
