/*
 * Converts CancelPushResHR into CancelPushRes using only BaseConverter's behaviour;
 * PushSendRepositoryImpl creates one for each cancel reply.
 */
package io.brarilio.exchange.module.home.trade.push.manage.send.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.trade.push.manage.send.data.CancelPushResHR;
import io.brarilio.exchange.module.home.trade.push.manage.send.viewmodel.CancelPushRes;

public class CancelPushResConverter extends BaseConverter<CancelPushRes, CancelPushResHR> {


}
