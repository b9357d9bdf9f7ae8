package io.brarilio.exchange.module.home.trade.frame.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

/**
 * Reply of MarketExchange (CoinTradeDataSource); nothing reads fields of it beyond code and msg.
 */
public class CoinTradeHR extends BaseHttpResult {
}
