/*
 * Empty HTTP result typing the sendPush page reply; all fields are inherited.
 */
package io.brarilio.exchange.module.home.trade.push.manage.send.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

public class PushSendHR extends BaseHttpResult {
}
