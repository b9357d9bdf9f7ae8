package io.brarilio.exchange.module.home.trade.tradelist.tradelistframe.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

/**
 * @description: 取消委托视图实体类
 */
public class CancelTradeRes extends BaseViewModel {
}
