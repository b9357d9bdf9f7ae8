/*
 * Local data source for a list of Server, the one ServerRepositoryImpl creates for source type
 * 0x01. Its getLocalData override receives the source, the request listener, a data-source
 * listener and extra parameters, and its body as written takes no action with them.
 */
package io.brarilio.exchange.module.common.server.list.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.module.common.server.list.viewmodel.Server;

import java.util.List;

public class ServerDataSource extends SimpleDataSource<List<Server>> {

    @Override
    public void getLocalData(BaseDataSource<List<Server>> dataSource,
                             @NonNull final DataSourceListener.OnRequestListener<List<Server>> listener,
                             @NonNull final DataSourceListener.OnRequestDataSourceListener<List<Server>> dataSourceListener,
                             final Object... params) {
    }

}
