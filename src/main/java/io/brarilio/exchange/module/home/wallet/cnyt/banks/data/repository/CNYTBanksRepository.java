package io.brarilio.exchange.module.home.wallet.cnyt.banks.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

/**
 * Fetches the bank list. The listener receives a converted CNYTBanks.
 */
public interface CNYTBanksRepository {
    /**
     * 请求银行信息列表
     *
     * @param token     token
     * @param secretKey 密钥
     */
    void requestBanks(String token, String secretKey, DataSourceListener.OnRequestListener requestListener);
}
