/*
 * Response type for verification-code requests; adds nothing to BaseHttpResult.
 */
package io.brarilio.exchange.module.common.code.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

public class BaseCodeHR extends BaseHttpResult {
}
