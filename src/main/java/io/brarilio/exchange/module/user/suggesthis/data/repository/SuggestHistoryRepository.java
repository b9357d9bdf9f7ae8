/*
 * Declares the call that fetches one page of the user's suggestion history and reports it through
 * a listener.
 */
package io.brarilio.exchange.module.user.suggesthis.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

public interface SuggestHistoryRepository {

    /**
     * 获取建议历史列表
     */
    void requestSuggestHistory(String token, String secretKey,int pageIndex,int pageSize, DataSourceListener.OnRequestListener listener);
}
