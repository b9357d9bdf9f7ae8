/*
 * View-model result of a push confirmation, with no fields beyond BaseViewModel.
 */
package io.brarilio.exchange.module.home.trade.push.manage.receive.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

public class ConfirmPushRes extends BaseViewModel{}
