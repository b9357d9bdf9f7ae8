/*
 * Empty HTTP result for the cancel-push reply; all fields are inherited.
 */
package io.brarilio.exchange.module.home.trade.push.manage.send.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

public class CancelPushResHR extends BaseHttpResult {
}
