/*
 * Contract for loading one page of push purchases filtered by leftCode and for cancelling one push
 * order by its pushCode, each reporting through a listener.
 */
package io.brarilio.exchange.module.home.trade.push.pushpurchase.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

public interface PushPurchaseRepository {
    void requestPushPurchase(String token, String secretKey, String leftCode, int pageNo, int pageSize, DataSourceListener.OnRequestListener listener);

    void requestCancelPushPurchase(String token, String secretKey, String pushCode, DataSourceListener.OnRequestListener listener);
}
