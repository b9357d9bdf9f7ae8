/*
 * Contract for asking, through a callback listener, which trade-password check applies to the
 * current user.
 */
package io.brarilio.exchange.module.home.trade.base.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

/**
 * 交易仓库.
 */
public interface TradeRepository {

    void requestNeedPassword(DataSourceListener.OnRequestListener listener);
}
