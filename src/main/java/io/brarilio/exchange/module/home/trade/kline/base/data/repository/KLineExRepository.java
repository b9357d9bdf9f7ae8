/*
 * Contract for fetching k-line data for one exchange code at a given step.
 */
package io.brarilio.exchange.module.home.trade.kline.base.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

public interface KLineExRepository {

    void requestKline(String step, String exchangeCode, DataSourceListener.OnRequestListener listener);
}
