/*
 * Serves wallet list and delete requests by packing their arguments into a parameter array and
 * handing it, with a type constant, to the inherited getRemoteDataOnly. getDataSource supplies the
 * data source object for each type constant, creating it on first use and reusing it afterwards.
 */
package io.brarilio.exchange.module.home.wallet.coin.walletlist.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.home.wallet.base.data.source.WalletListDataSource;
import io.brarilio.exchange.module.home.wallet.coin.walletlist.data.source.DeleteWalletDataSource;

public class WalletListRepositoryImpl extends SimpleRepository implements WalletListRepository{

    private WalletListDataSource walletAddressListDataSource;
    private DeleteWalletDataSource deleteWalletDataSource;

    /**
     * Distinct keys that select which cached data source a request goes to.
     */
    private static final int DATA_SOURCE_TYPE_WALLET_ADDRESS_LIST = 1;
    private static final int DATA_SOURCE_TYPE_DELETE_WALLET = 2;

    @Override
    public void requestWalletList(String token, String secretKey, String coinId, DataSourceListener.OnRequestListener listener) {
        getRemoteDataOnly(DATA_SOURCE_TYPE_WALLET_ADDRESS_LIST, listener, token, secretKey, coinId);
    }

    @Override
    public void requestDeleteWallet(String token, String secretKey, String coinId, String addressId, DataSourceListener.OnRequestListener listener) {
        // The argument order token, secretKey, coinId, addressId must match the indexes
        // DeleteWalletDataSource reads from params, 0 through 3.
        getRemoteDataOnly(DATA_SOURCE_TYPE_DELETE_WALLET, listener, token, secretKey, coinId, addressId);
    }

    @Override
    public BaseDataSource getDataSource(int sourceType) {
        switch (sourceType) {
            case DATA_SOURCE_TYPE_WALLET_ADDRESS_LIST: {
                if (walletAddressListDataSource == null) {
                    walletAddressListDataSource = new WalletListDataSource();
                }
                return walletAddressListDataSource;
            }
            case DATA_SOURCE_TYPE_DELETE_WALLET: {
                if (deleteWalletDataSource == null) {
                    deleteWalletDataSource = new DeleteWalletDataSource();
                }
                return deleteWalletDataSource;
            }
        }
        // Any type other than the two constants gets null.
        return null;
    }

}
