/*
 * Raw HTTP result type for the confirmation call, adding nothing to BaseHttpResult.
 */
package io.brarilio.exchange.module.user.identity.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

public class IdentityResHR extends BaseHttpResult{
}
