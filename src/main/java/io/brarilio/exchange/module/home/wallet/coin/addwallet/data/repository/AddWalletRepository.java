/*
 * Declares the add-wallet request: the caller supplies credentials, coin, address, memo and
 * verification codes, and gets the outcome through the listener.
 */
package io.brarilio.exchange.module.home.wallet.coin.addwallet.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

public interface AddWalletRepository {

    void requestAddWallet(String token, String secretKey, String coinCode, String coinAddress, String memo,
                          String fundPassword, String mbCode, String gaCode, DataSourceListener.OnRequestListener listener);
}
