package io.brarilio.exchange.module.user.account.resetpwdemail.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

/**
 * This class adds nothing to BaseHttpResult and only types the email reset response.
 */
public class ResetPWDEmailResHR extends BaseHttpResult {
}
