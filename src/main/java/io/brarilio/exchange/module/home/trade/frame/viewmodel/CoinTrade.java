package io.brarilio.exchange.module.home.trade.frame.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

/**
 * View model of the MarketExchange reply (CoinTradeConverter); it adds no fields.
 */
public class CoinTrade extends BaseViewModel {
}
