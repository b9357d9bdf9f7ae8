package io.brarilio.exchange.module.home.trade.push.manage.send.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

/**
 * View model of the sendPush reply; the reply carries nothing beyond code and msg.
 */
public class PushSend extends BaseViewModel {
}
