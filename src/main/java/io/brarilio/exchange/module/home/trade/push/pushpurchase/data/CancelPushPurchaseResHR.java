/*
 * Result type of the cancel request, adding nothing to BaseHttpResult.
 */
package io.brarilio.exchange.module.home.trade.push.pushpurchase.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

public class CancelPushPurchaseResHR extends BaseHttpResult {
}
