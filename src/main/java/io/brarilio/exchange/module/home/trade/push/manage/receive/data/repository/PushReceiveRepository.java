/*
 * Repository contract for the receive side: adds a confirm request on top of PushRepository, which
 * answers through the given listener.
 */
package io.brarilio.exchange.module.home.trade.push.manage.receive.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.module.home.trade.push.manage.base.data.repository.PushRepository;

public interface PushReceiveRepository extends PushRepository{
    void requestConfirmPush(String token, String secretKey, String orderNo, int status, DataSourceListener.OnRequestListener listener);
}
