/*
 * Result bean for the createICOOrder request, holding only what BaseHttpResult holds.
 */
package io.brarilio.exchange.module.home.trade.push.trade.buy.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

public class BuyPushTradeResBean extends BaseHttpResult {
}
