/*
 * Declares the three wallet requests, each answering through an OnRequestListener; the wallet and
 * address calls take signKey and token in opposite orders.
 */
package io.brarilio.exchange.module.home.wallet.wallet.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

public interface WalletRepository {

    void requestWallet(String signKey, String token, DataSourceListener.OnRequestListener listener);

    void requestWalletAddress(String token, String signKey, String coinCode, DataSourceListener.OnRequestListener listener);

    void requestLockedPosCoin(DataSourceListener.OnRequestListener listener);
}
