package io.brarilio.exchange.module.home.trade.tradelist.tradelistframe.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.trade.tradelist.tradelistframe.data.v2.CancelTradeResV2;
import io.brarilio.exchange.module.home.trade.tradelist.tradelistframe.viewmodel.CancelTradeRes;

/**
 * @description: 取消委托V2请求实体转换器
 */
public class CancelTradeResV2Converter extends BaseConverter<CancelTradeRes, CancelTradeResV2> {
}
