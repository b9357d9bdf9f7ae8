/*
 * Requests one page of extract history, or the cancelling of one order; each result is delivered
 * through the given listener.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.extracthis.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

/**
 * Description：CNYTExtractHisRepository接口：管理DataSource
 */
public interface CNYTExtractHisRepository {
    void requestExtractHistory(String token, String signKey, int pageNo, int pageSize, DataSourceListener.OnRequestListener listener);

    void requestCancelExtract(String token, String signKey, String orderId, DataSourceListener.OnRequestListener listener);
}
