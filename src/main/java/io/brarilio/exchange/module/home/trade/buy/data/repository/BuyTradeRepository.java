/*
 * Repository contract for placing a buy order: the buy request reports its outcome through the
 * given listener, on top of whatever TradeRepository already requires.
 */
package io.brarilio.exchange.module.home.trade.buy.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.module.home.trade.base.data.repository.TradeRepository;

public interface BuyTradeRepository extends TradeRepository {

    // 交易请求,TradeEntrustBuy
    void requestBuyTrade(String appKey, String sign, String exchangeCode, String tradeNum, String tradePrice, String tradePwd, DataSourceListener.OnRequestListener listener);
}
