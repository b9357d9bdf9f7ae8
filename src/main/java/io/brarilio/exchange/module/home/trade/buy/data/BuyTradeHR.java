/*
 * Typed HTTP result for a buy-order request; adds nothing to BaseHttpResult.
 */
package io.brarilio.exchange.module.home.trade.buy.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

public class BuyTradeHR extends BaseHttpResult {
}
