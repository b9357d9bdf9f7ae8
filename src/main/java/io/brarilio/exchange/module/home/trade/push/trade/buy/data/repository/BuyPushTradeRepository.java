package io.brarilio.exchange.module.home.trade.push.trade.buy.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

/**
 * Remote-only calls for placing a push purchase and loading push assets; results arrive through
 * the listener, not as return values.
 */
public interface BuyPushTradeRepository {

    /**
     * @param listener 监听者
     * @param token token
     * @param signKey 签名密钥
     * @param leftCode 交易币种对
     * @param rightCode 交易币种对
     * @param price 价格
     * @param amount 数量
     * @param tradePwd 资金密码
     */
    void requestBuyPushTrade(String token, String signKey, String leftCode, String rightCode,
            double price, double amount, String tradePwd, DataSourceListener.OnRequestListener listener);

    /**
     * @param listener 监听者
     * @param token token
     * @param signKey 签名密钥
     */
    void requestPushAssets(String token, String signKey, DataSourceListener.OnRequestListener listener);
}
