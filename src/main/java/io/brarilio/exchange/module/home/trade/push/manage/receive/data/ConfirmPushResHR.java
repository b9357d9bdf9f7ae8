/*
 * Response body type for the confirmPush request, with no fields beyond BaseHttpResult.
 */
package io.brarilio.exchange.module.home.trade.push.manage.receive.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

public class ConfirmPushResHR extends BaseHttpResult{}
