/*
 * Contract for fetching one page of charge history, reporting the result to the listener.
 */
package io.brarilio.exchange.module.home.wallet.coin.chargehis.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

public interface ChargeHistoryRepository {

    void requestChargeHistory(String token, String google2FA, String coinCode, int pageNo, int pageSize, DataSourceListener.OnRequestListener listener);
}
