/*
 * Response type for the sell request that adds no fields, so it carries only what BaseHttpResult
 * holds.
 */
package io.brarilio.exchange.module.home.trade.sell.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

public class SellTrade extends BaseHttpResult {

}
