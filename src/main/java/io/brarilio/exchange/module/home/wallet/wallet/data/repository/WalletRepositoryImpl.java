/*
 * Maps each wallet request to a lazily created data source and converts the raw HTTP reply before
 * handing it on. Each request method names a type constant, SimpleRepository resolves it through
 * getDataSource, and an anonymous listener turns the typed reply into a view model with a fresh
 * converter, then forwards the caller's listener result. The extra arguments after the listener
 * are passed positionally and must match the order each data source reads from its objects array.
 */
package io.brarilio.exchange.module.home.wallet.wallet.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.home.wallet.wallet.data.LockedPosCoinListHR;
import io.brarilio.exchange.module.home.wallet.wallet.data.WalletAddressHR;
import io.brarilio.exchange.module.home.wallet.wallet.data.WalletHR;
import io.brarilio.exchange.module.home.wallet.wallet.data.source.LockedPosCoinListDataSource;
import io.brarilio.exchange.module.home.wallet.wallet.data.source.WalletAddressDataSource;
import io.brarilio.exchange.module.home.wallet.wallet.data.source.WalletDataSource;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.LockedPosCoinList;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.WalletAddress;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.converter.LockedPosCoinListConverter;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.converter.WalletAddressConverter;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.converter.WalletConverter;

public class WalletRepositoryImpl extends SimpleRepository implements WalletRepository {
    /**
     * Keys shared by the request methods and getDataSource; a type missing from the switch gets a
     * null source.
     */
    private static final int DATA_SOURCE_TYPE_WALLET = 1;
    private static final int DATA_SOURCE_TYPE_WALLET_ADDRESS = 2;
    private static final int DATA_SOURCE_TYPE_LOCKED_POS_COIN_LIST = 3;

    private WalletDataSource walletDataSource;
    private WalletAddressDataSource walletAddressDataSource;
    private LockedPosCoinListDataSource lockedPosCoinListDataSource;

    /**
     * Creates each source on the first call for its type and returns the same instance afterwards,
     * so there is at most one per type for this repository.
     */
    @Override
    public BaseDataSource getDataSource(int type) {
        switch (type) {
            case DATA_SOURCE_TYPE_WALLET:
                if (walletDataSource == null) {
                    walletDataSource = new WalletDataSource();
                }
                return walletDataSource;
            case DATA_SOURCE_TYPE_WALLET_ADDRESS:
                if (walletAddressDataSource == null) {
                    walletAddressDataSource = new WalletAddressDataSource();
                }
                return walletAddressDataSource;
            case DATA_SOURCE_TYPE_LOCKED_POS_COIN_LIST:
                if (lockedPosCoinListDataSource == null) {
                    lockedPosCoinListDataSource = new LockedPosCoinListDataSource();
                }
                return lockedPosCoinListDataSource;
            default:
                return null;

        }
    }

    @Override
    public void requestWallet(String signKey, String token, final DataSourceListener.OnRequestListener listener) {
        // Passes signKey then token, which WalletDataSource reads as objects[0] and objects[1];
        // swapping them would sign with the token.
        getRemoteDataOnly(DATA_SOURCE_TYPE_WALLET, new DataSourceListener.OnRequestListener<WalletHR>() {
            @Override
            public int onFinish(boolean savedListDataValid, WalletHR httpResult, String message) {
                // The converter receives the reply as delivered, and the listener's int return
                // value is passed back unchanged to whoever invoked this callback.
                Wallet wallet = new WalletConverter().convert(httpResult);
                return listener.onFinish(savedListDataValid, wallet, message);
            }
        }, signKey, token);
    }

    @Override
    public void requestWalletAddress(String token, String signKey, String coinCode, final DataSourceListener.OnRequestListener listener) {
        // Passes token, signKey, coinCode, the exact order WalletAddressDataSource reads from
        // objects[0] to objects[2].
        getRemoteDataOnly(DATA_SOURCE_TYPE_WALLET_ADDRESS, new DataSourceListener.OnRequestListener<WalletAddressHR>() {
            @Override
            public int onFinish(boolean savedListDataValid, WalletAddressHR httpResult, String message) {
                WalletAddress walletAddress = new WalletAddressConverter().convert(httpResult);
                return listener.onFinish(savedListDataValid, walletAddress, message);
            }
        }, token, signKey, coinCode);
    }

    @Override
    public void requestLockedPosCoin(final DataSourceListener.OnRequestListener listener) {
        // Uses getRemoteDataFirst instead of getRemoteDataOnly and sends no extra arguments, since
        // LockedPosCoinListDataSource builds its parameters from the current time alone.
        getRemoteDataFirst(DATA_SOURCE_TYPE_LOCKED_POS_COIN_LIST, new DataSourceListener.OnRequestListener<LockedPosCoinListHR>() {
            @Override
            public int onFinish(boolean savedListDataValid, LockedPosCoinListHR httpResult, String message) {
                LockedPosCoinList lockedPosCoinList = new LockedPosCoinListConverter().convert(httpResult);
                return listener.onFinish(savedListDataValid, lockedPosCoinList, message);
            }
        });
    }
}
