/*
 * Links the view-model SellTrade to the data-layer SellTrade as BaseConverter's type arguments and
 * adds no logic of its own.
 */
package io.brarilio.exchange.module.home.trade.sell.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.trade.sell.viewmodel.SellTrade;

public class SellTradeConverter extends BaseConverter<SellTrade, io.brarilio.exchange.module.home.trade.sell.data.SellTrade> {


}
