/*
 * Response type for the set-trade-password request; it adds nothing to the shared HTTP result
 * fields.
 */
package io.brarilio.exchange.module.user.account.tradepwd.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

public class TradePwdResHR extends BaseHttpResult {

}
