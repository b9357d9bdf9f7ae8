/*
 * View-model type for the sell result; it declares nothing beyond BaseViewModel.
 */
package io.brarilio.exchange.module.home.trade.sell.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

public class SellTrade extends BaseViewModel {

}
