/*
 * Declares the paged history request; the result arrives through the listener rather than as a
 * return value.
 */
package io.brarilio.exchange.module.home.wallet.locked.hisotry.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

public interface LockedHistoryRepository {

    void requestLockedHistory(String token ,String key ,int pageNo ,int pageSize ,DataSourceListener.OnRequestListener listener);
}
