/*
 * Maps CoinTradeHR data onto the CoinTrade view model; because it declares no override, it relies
 * wholly on BaseConverter's conversion behaviour.
 */
package io.brarilio.exchange.module.home.trade.frame.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.trade.frame.data.CoinTradeHR;
import io.brarilio.exchange.module.home.trade.frame.viewmodel.CoinTrade;

public class CoinTradeConverter extends BaseConverter<CoinTrade, CoinTradeHR> {
}
