/*
 * Serves local server-list requests through SimpleRepository's getLocalDataOnly using source type
 * 0x01, and maps that type to a ServerDataSource in getDataSource.
 */
package io.brarilio.exchange.module.common.server.list.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.common.server.list.data.source.ServerDataSource;
import io.brarilio.exchange.module.common.server.list.viewmodel.Server;

import java.util.List;

public class ServerRepositoryImpl extends SimpleRepository implements ServerRepository {

    /**
     * The only source type that getDataSource recognises.
     */
    private static final int DATA_SOURCE_TYPE_SERVER = 0x01;

    private ServerDataSource serverDataSource;

    @Override
    public void requestLocalServerList(DataSourceListener.OnRequestListener<List<Server>> listener) {
        getLocalDataOnly(DATA_SOURCE_TYPE_SERVER, listener);
    }

    @Override
    public BaseDataSource getDataSource(int sourceType) {
        BaseDataSource dataSource = null;
        switch (sourceType){

            case DATA_SOURCE_TYPE_SERVER:
                // The ServerDataSource is created on the first request and reused afterwards; any
                // other source type returns null.
                if(this.serverDataSource == null){
                    this.serverDataSource = new ServerDataSource();
                }
                dataSource = this.serverDataSource;
                break;

            default:
                break;
        }

        return dataSource;
    }

}
