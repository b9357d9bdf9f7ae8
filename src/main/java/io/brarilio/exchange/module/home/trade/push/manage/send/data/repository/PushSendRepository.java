/*
 * Adds cancelling a sent push order to the base push repository contract.
 */
package io.brarilio.exchange.module.home.trade.push.manage.send.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.module.home.trade.push.manage.base.data.repository.PushRepository;

public interface PushSendRepository extends PushRepository {

    /**
     * Asynchronous; the listener gets the converted cancel result, the success flag and the
     * message.
     */
    void requestCancelPush(String token, String secretKey, String orderNo, DataSourceListener.OnRequestListener listener);

}
