/*
 * Declares the three asynchronous trade-screen requests; each takes its query values and a
 * listener that receives the outcome instead of returning a value.
 */
package io.brarilio.exchange.module.home.trade.frame.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

public interface TradeFrameRepository {

    void requestMarket(String exchangeCode, int size, String mergeDepth, DataSourceListener.OnRequestListener listener);

    void requestCoinTrade(String exchangeCode, DataSourceListener.OnRequestListener listener);

    void requestUserWallet(String exchangeTypeCode, DataSourceListener.OnRequestListener listener);
}
