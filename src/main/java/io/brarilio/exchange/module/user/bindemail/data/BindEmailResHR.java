/*
 * Raw bind-email server result that adds nothing to the base HTTP result.
 */
package io.brarilio.exchange.module.user.bindemail.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

public class BindEmailResHR extends BaseHttpResult {

}
