/*
 * Maps PushSendHR to the PushSend view model using only what BaseConverter provides, adding
 * nothing of its own.
 */
package io.brarilio.exchange.module.home.trade.push.manage.send.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.trade.push.manage.send.data.PushSendHR;
import io.brarilio.exchange.module.home.trade.push.manage.send.viewmodel.PushSend;

public class PushSendConverter extends BaseConverter<PushSend, PushSendHR> {


}
