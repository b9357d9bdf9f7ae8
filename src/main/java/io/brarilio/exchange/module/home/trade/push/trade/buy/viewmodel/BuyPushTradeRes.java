/*
 * View model for a buy order result, holding only what BaseViewModel holds.
 */
package io.brarilio.exchange.module.home.trade.push.trade.buy.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

public class BuyPushTradeRes extends BaseViewModel {
}
