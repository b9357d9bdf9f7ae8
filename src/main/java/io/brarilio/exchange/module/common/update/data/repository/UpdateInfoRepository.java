/*
 * Declares the one request that update-info repositories answer, with the result reported through
 * the given listener.
 */
package io.brarilio.exchange.module.common.update.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

/**
 * 更新信息
 */

public interface UpdateInfoRepository {
    void requestUserScore(String filterNameParams, String value, DataSourceListener.OnRequestListener listener);
}
