package io.brarilio.exchange.module.home.wallet.coin.extractcoin.data;

import io.brarilio.exchange.common.http.BaseHttpResult;

/**
 * 提币，响应实体类
 *
 */
public class ExtractCoinResHR extends BaseHttpResult {
}
