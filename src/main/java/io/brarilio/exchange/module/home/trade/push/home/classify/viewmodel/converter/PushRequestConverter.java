/*
 * Declares no members, so converting a submit-push result into PushRequestRes relies wholly on
 * what BaseConverter provides.
 */
package io.brarilio.exchange.module.home.trade.push.home.classify.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.trade.push.home.classify.data.PushRequestResHR;
import io.brarilio.exchange.module.home.trade.push.home.classify.viewmodel.PushRequestRes;

@SuppressWarnings("ALL")
public class PushRequestConverter extends BaseConverter<PushRequestRes, PushRequestResHR> {

}
