package io.brarilio.exchange.module.home.wallet.coin.extractcoin.viewmodel;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

/**
 * 提币，响应提币请求
 * 
 */
public class ExtractCoinRes extends BaseViewModel {
}
