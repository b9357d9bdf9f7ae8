/*
 * Declares the two remote calls of the wallet list: fetching a coin's wallet entries and deleting
 * one entry by address id. Each call reports its result through a listener.
 */
package io.brarilio.exchange.module.home.wallet.coin.walletlist.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

public interface WalletListRepository {

    void requestWalletList(String token, String secretKey, String coinId, DataSourceListener.OnRequestListener listener);

    void requestDeleteWallet(String token, String secretKey, String coinId, String addressId, DataSourceListener.OnRequestListener listener);

}
