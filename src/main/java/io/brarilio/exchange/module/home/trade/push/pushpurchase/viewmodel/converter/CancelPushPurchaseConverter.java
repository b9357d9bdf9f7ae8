package io.brarilio.exchange.module.home.trade.push.pushpurchase.viewmodel.converter;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.module.home.trade.push.pushpurchase.data.CancelPushPurchaseResHR;
import io.brarilio.exchange.module.home.trade.push.pushpurchase.viewmodel.CancelPushPurchaseRes;

/**
 * Declares no mapping of its own, so turning CancelPushPurchaseResHR into CancelPushPurchaseRes is
 * left entirely to BaseConverter.
 */
public class CancelPushPurchaseConverter extends BaseConverter<CancelPushPurchaseRes, CancelPushPurchaseResHR> {
}
