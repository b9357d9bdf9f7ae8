package io.brarilio.exchange.module.home.trade.push.home.frame.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

/**
 * requestAvailableICOList delivers a PushICOList and requestPushWallet delivers a PushWallet to
 * the listener.
 */
public interface PushICOListRepository {

    /**
     * 可用推送ICO币对
     */
    void requestAvailableICOList(DataSourceListener.OnRequestListener listener);

    /**
     * 推送币币 获取可用余额
     * @param token    token
     * @param signKey  签名所用的key
     * @param leftCode 推送币种code
     * @param listener 数据请求回调
     */
    void requestPushWallet(String token, String signKey, String leftCode, DataSourceListener.OnRequestListener listener);
}
