package io.brarilio.exchange.module.home.trade.tradelist.tradelistframe.data.v2;

import io.brarilio.exchange.common.http.BaseHttpResult;

/**
 * @description: 取消委托请求实体类
 */
public class CancelTradeResV2 extends BaseHttpResult {
}
