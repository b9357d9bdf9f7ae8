/*
 * Maps a ConfirmPushResHR reply to a ConfirmPushRes using only what BaseConverter provides;
 * PushReceiveRepositoryImpl creates one per response.
 */
package io.brarilio.exchange.module.home.trade.push.manage.receive.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.trade.push.manage.receive.data.ConfirmPushResHR;
import io.brarilio.exchange.module.home.trade.push.manage.receive.viewmodel.ConfirmPushRes;

public class ConfirmPushV2Converter extends BaseConverter<ConfirmPushRes, ConfirmPushResHR> {

}
