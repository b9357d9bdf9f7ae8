/*
 * Requests K-line data for a step and exchange type code, and market data for an exchange type
 * code, reporting results to the given listener.
 */
package io.brarilio.exchange.module.market.kline.data.repository;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.DataSourceListener;

public interface KLineActivityRepository {
    void requestKLine(String step, String exchangeTypeCode, DataSourceListener.OnRequestListener listener);
    void requestMarket(String exchangeTypeCode,@NonNull DataSourceListener.OnRequestListener listener);
}
