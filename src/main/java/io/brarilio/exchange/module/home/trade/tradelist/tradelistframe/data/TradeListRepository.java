/*
 * Declares the cancel-order request on top of the base trade list repository; in the
 * implementations shown, the second argument is used as the secret key for signing.
 */
package io.brarilio.exchange.module.home.trade.tradelist.tradelistframe.data;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.module.home.trade.tradelist.base.data.BaseTradeListRepository;

/**
 * @description: 交易列表模块数据仓库类定义
 */
public interface TradeListRepository extends BaseTradeListRepository {

    void requestCancelTrade(String token, String signStr, String exchangeCode, String tradeid, DataSourceListener.OnRequestListener listener);
}
