/*
 * Contract for fetching one page of trades for an exchange code, with the result delivered through
 * listener.
 */
package io.brarilio.exchange.module.home.trade.tradelist.base.data;

import io.brarilio.exchange.base.data.DataSourceListener;

public interface BaseTradeListRepository {

    void requestTradeList(String token,String secretKey, String exchangeCode, int currentPage, int PAGE_SIZE,
                          final DataSourceListener.OnRequestListener listener);

}
