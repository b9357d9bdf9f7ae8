package io.brarilio.exchange.module.home.wallet.cnyt.chargehis.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

/**
 * 账户充值
 */

public interface CNYTChargeHisRepository {
    /**
     * 充值历史
     *
     * @param token    token
     * @param secret   秘钥
     * @param pageNo   当前页面
     * @param pageSize 页面的个数
     */
    void requestChargeHistory(String token, String secret, int pageNo, int pageSize, DataSourceListener.OnRequestListener listener);

    /**
     * 撤销充值
     *
     * @param token   token
     * @param secret  秘钥
     * @param orderId 订单号
     */
    void requestCancelCharge(String token, String secret, String orderId, DataSourceListener.OnRequestListener listener);
}
