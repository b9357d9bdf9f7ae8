/*
 * Converts BuyTradeHR responses into BuyTrade view models, relying entirely on BaseConverter's
 * behaviour for these two type arguments.
 */
package io.brarilio.exchange.module.home.trade.buy.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.trade.buy.data.BuyTradeHR;
import io.brarilio.exchange.module.home.trade.buy.viewmodel.BuyTrade;

public class BuyTradeConverter extends BaseConverter<BuyTrade, BuyTradeHR> {
}
