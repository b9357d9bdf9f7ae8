/*
 * Empty view model for a cancel-push result, made by CancelPushResConverter.
 */
package io.brarilio.exchange.module.home.trade.push.manage.send.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

public class CancelPushRes extends BaseViewModel {
}
