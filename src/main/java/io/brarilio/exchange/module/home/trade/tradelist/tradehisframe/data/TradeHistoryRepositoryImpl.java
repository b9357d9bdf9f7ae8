/*
 * Declares a repository type that inherits all of its behaviour from BaseTradeListRepositoryImpl
 * unchanged.
 */
package io.brarilio.exchange.module.home.trade.tradelist.tradehisframe.data;

import io.brarilio.exchange.module.home.trade.tradelist.base.data.BaseTradeListRepositoryImpl;

public class TradeHistoryRepositoryImpl extends BaseTradeListRepositoryImpl {
}
