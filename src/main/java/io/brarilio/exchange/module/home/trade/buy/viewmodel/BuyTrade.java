/*
 * View model for a buy-order result; declares nothing beyond BaseViewModel.
 */
package io.brarilio.exchange.module.home.trade.buy.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

public class BuyTrade extends BaseViewModel {
}
