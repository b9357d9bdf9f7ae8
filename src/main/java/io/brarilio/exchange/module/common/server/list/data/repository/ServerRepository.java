/*
 * Contract for requesting the locally stored server list, with the result delivered through an
 * OnRequestListener.
 */
package io.brarilio.exchange.module.common.server.list.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.module.common.server.list.viewmodel.Server;

import java.util.List;

public interface ServerRepository {
    void requestLocalServerList(DataSourceListener.OnRequestListener<List<Server>> listener);

}
