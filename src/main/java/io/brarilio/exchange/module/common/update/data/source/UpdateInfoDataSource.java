/*
 * Data source typed to UpdateInfo records; its remote fetch adds nothing and hands every argument
 * unchanged to SimpleDataSource, so results reach callers through the base class's request and
 * data-source listeners.
 */
package io.brarilio.exchange.module.common.update.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.module.common.update.data.UpdateInfo;

/**
 * 更新信息
 */

public class UpdateInfoDataSource extends SimpleDataSource<UpdateInfo> {

    /**
     * Overridden only to fix the generic type to UpdateInfo; the variadic args pass through
     * untouched.
     */
    @Override
    public void getRemoteData(BaseDataSource<UpdateInfo> requestDS,
                              @NonNull DataSourceListener.OnRequestListener<UpdateInfo> listener,
                              @NonNull DataSourceListener.OnRequestDataSourceListener<UpdateInfo> onRequestDataSourceListener,
                              Object... args) {
        super.getRemoteData(requestDS, listener, onRequestDataSourceListener, args);
    }
}
