package io.brarilio.exchange.module.home.trade.kline.base.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

/**
 * The k-line reply as the HTTP layer maps it: code and msg only.
 */
public class KLineExHR extends BaseHttpResult {
}
