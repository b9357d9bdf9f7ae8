/*
 * View model for the submit-push result that adds nothing to BaseViewModel.
 */
package io.brarilio.exchange.module.home.trade.push.home.classify.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

@SuppressWarnings("ALL")
public class PushRequestRes extends BaseViewModel {

}
