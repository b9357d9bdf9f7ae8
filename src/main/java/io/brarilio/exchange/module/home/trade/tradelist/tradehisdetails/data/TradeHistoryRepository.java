/*
 * Contract for fetching one page of an order's trade history for a pair, with the result delivered
 * through a listener.
 */
package io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails.data;

import io.brarilio.exchange.base.data.DataSourceListener;

/**
 * 历史成交单 Repository
 */

public interface TradeHistoryRepository {
    void requestTradeHis(String accessToken, String SECRET,
                         String exchangeCode, int type, int pageNo, DataSourceListener.OnRequestListener listener);
}
