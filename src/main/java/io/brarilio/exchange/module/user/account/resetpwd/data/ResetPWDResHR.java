/*
 * Result type of the reset-password call, with everything inherited from BaseHttpResult.
 */
package io.brarilio.exchange.module.user.account.resetpwd.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

public class ResetPWDResHR extends BaseHttpResult {
}
