/*
 * Contract for placing a sell order through the shared trade repository.
 */
package io.brarilio.exchange.module.home.trade.sell.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.module.home.trade.base.data.repository.TradeRepository;

public interface SellTradeRepository extends TradeRepository {
    /**
     * All order values are passed as plain strings, and the outcome reaches the caller through
     * listener.
     */
    void requestSellTrade(String token,String secretKey, String exchangeCode, String tradeAmount, String tradePrice, String tradePwd,
                          final DataSourceListener.OnRequestListener listener);
}
