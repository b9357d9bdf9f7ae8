/*
 * Contract for fetching one page of a coin's withdrawal history with the user's token and secret
 * key, delivering the result to the listener.
 */
package io.brarilio.exchange.module.home.wallet.coin.extracthis.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

/**
 * 提币历史接口仓库类
 */

public interface ExtractHistoryRepository {

    void requestExtractHistory(String token,String secretKey,
                               String coinCode,
                               int pageNo,int pageSize,
                               DataSourceListener.OnRequestListener listener);

}
