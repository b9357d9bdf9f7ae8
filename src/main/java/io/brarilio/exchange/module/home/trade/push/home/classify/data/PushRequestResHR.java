/*
 * Raw submitPush response that adds no fields to BaseHttpResult.
 */
package io.brarilio.exchange.module.home.trade.push.home.classify.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

@SuppressWarnings("ALL")
public class PushRequestResHR extends BaseHttpResult {

}
