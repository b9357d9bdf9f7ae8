/*
 * HTTP response type for the password reset call, adding nothing to BaseHttpResult.
 */
package io.brarilio.exchange.module.user.account.newpwd.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

public class NewPwdResHR extends BaseHttpResult {
}
