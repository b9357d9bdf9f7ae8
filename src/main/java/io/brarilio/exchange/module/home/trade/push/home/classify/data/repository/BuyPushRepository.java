/*
 * Contract for the two remote calls of the push screens: fetching one page of push orders for a
 * coin pair, and submitting a push. Both report their results through a listener.
 */
package io.brarilio.exchange.module.home.trade.push.home.classify.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

/**
 *  - 提供数据的接口
 */
@SuppressWarnings("ALL")
public interface BuyPushRepository {

    void requestPushOrderList(String leftCode, String rightCode, int pageNo, int pageSize, DataSourceListener.OnRequestListener listener);

    void requestPushRequest(String token, String secret, String pushCode, double amount, String tradePwd, DataSourceListener.OnRequestListener listener);

}
