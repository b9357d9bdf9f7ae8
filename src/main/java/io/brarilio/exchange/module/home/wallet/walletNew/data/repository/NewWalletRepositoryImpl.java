/*
 * Fetches a wallet from the remote source only and gives the caller a converted Wallet instead of
 * the raw WalletHR. requestWallet passes unit and userId to SimpleRepository.getRemoteDataOnly,
 * which finds its source through getDataSource with type 1. The inner listener converts the data
 * before forwarding the result.
 */
package io.brarilio.exchange.module.home.wallet.walletNew.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.home.wallet.wallet.data.WalletHR;
import io.brarilio.exchange.module.home.wallet.wallet.data.source.WalletDataSource;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.converter.WalletConverter;

public class NewWalletRepositoryImpl extends SimpleRepository implements NewWalletRepository {

    /**
     * requestWallet and getDataSource both use this key, so they must agree or no source is found.
     */
    private static final int DATA_SOURCE_TYPE_WALLET = 1;

    private WalletDataSource walletDataSource;

    @Override
    public void requestWallet(String unit, String userId, final DataSourceListener.OnRequestListener listener) {
        getRemoteDataOnly(DATA_SOURCE_TYPE_WALLET, new DataSourceListener.OnRequestListener<WalletHR>() {
            @Override
            public int onFinish(boolean isSuccess, WalletHR data, String errorMsg) {
                Wallet wallet = new WalletConverter().convert(data);
                return listener.onFinish(isSuccess, wallet, errorMsg);
            }
        }, unit, userId);
    }

    @Override
    public BaseDataSource getDataSource(int sourceType) {
        switch (sourceType) {
            case DATA_SOURCE_TYPE_WALLET:
                // Created on first use and reused for every later request.
                if (walletDataSource == null) {
                    walletDataSource = new WalletDataSource();
                }
                return walletDataSource;
        }
        // Any other type yields null.
        return null;
    }
}
