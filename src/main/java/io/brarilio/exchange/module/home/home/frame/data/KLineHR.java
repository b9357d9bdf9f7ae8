/*
 * Result type for a K-line reply that adds nothing to the inherited BaseHttpResult fields.
 */
package io.brarilio.exchange.module.home.home.frame.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

public class KLineHR extends BaseHttpResult {
}
