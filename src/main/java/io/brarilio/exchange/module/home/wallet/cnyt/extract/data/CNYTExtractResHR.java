/*
 * Typed HTTP result for a CNYT extract request, adding no fields to BaseHttpResult.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.extract.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

public class CNYTExtractResHR extends BaseHttpResult {
}
