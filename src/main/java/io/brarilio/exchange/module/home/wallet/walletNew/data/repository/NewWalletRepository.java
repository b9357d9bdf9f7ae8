/*
 * Contract for requesting one user's wallet in a unit, answered through a listener.
 */
package io.brarilio.exchange.module.home.wallet.walletNew.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

public interface NewWalletRepository {
    void requestWallet(String unit, String userId, DataSourceListener.OnRequestListener listener);
}
