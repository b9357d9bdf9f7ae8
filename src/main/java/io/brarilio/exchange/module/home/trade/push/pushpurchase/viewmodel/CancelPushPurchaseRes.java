/*
 * View-model counterpart of the cancel result, adding nothing to BaseViewModel.
 */
package io.brarilio.exchange.module.home.trade.push.pushpurchase.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

public class CancelPushPurchaseRes extends BaseViewModel {
}
