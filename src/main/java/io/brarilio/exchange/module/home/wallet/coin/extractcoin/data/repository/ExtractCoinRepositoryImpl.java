/*
 * Repository that runs each of the three withdrawal calls through
 * SimpleRepository.getRemoteDataOnly, naming the data source by an int type that getDataSource
 * maps to a lazily built, cached instance. Each public method wraps the caller's listener in a
 * typed listener that turns the raw HTTP result into its view model with a fresh converter, then
 * forwards success, the view model and the message. The instance fields keep the data sources
 * across calls, so repeated requests of one kind reuse the same data source object.
 */
package io.brarilio.exchange.module.home.wallet.coin.extractcoin.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.home.wallet.base.data.WalletListHR;
import io.brarilio.exchange.module.home.wallet.base.data.source.WalletListDataSource;
import io.brarilio.exchange.module.home.wallet.base.viewmodel.WalletList;
import io.brarilio.exchange.module.home.wallet.base.viewmodel.converter.WalletListConverter;
import io.brarilio.exchange.module.home.wallet.coin.extractcoin.data.ExtractCoinResHR;
import io.brarilio.exchange.module.home.wallet.coin.extractcoin.data.ExtractPrincipleHR;
import io.brarilio.exchange.module.home.wallet.coin.extractcoin.data.source.ExtractCoinDataSource;
import io.brarilio.exchange.module.home.wallet.coin.extractcoin.data.source.ExtractPrincipleDataSource;
import io.brarilio.exchange.module.home.wallet.coin.extractcoin.viewmodel.ExtractCoinRes;
import io.brarilio.exchange.module.home.wallet.coin.extractcoin.viewmodel.ExtractPrinciple;
import io.brarilio.exchange.module.home.wallet.coin.extractcoin.viewmodel.converter.ExtractCoinResConverter;
import io.brarilio.exchange.module.home.wallet.coin.extractcoin.viewmodel.converter.ExtractPrincipleConverter;

/**
 * ExtractCoinRepository 实现类
 * 
 */
public class ExtractCoinRepositoryImpl extends SimpleRepository implements ExtractCoinRepository{
    /**
     * Keys passed to getRemoteDataOnly and matched in getDataSource; each value must stay distinct
     * and have a case in that switch.
     */
    private static final int DATA_SOURCE_TYPE_WALLET_ADDRESS_LIST = 1;
    private static final int DATA_SOURCE_TYPE_EXTRACT_COIN = 2;
    private static final int DATA_SOURCE_TYPE_EXTRACT_PRINCIPLE= 3;
    /**
     * Created on the first request for its type and kept for the life of this repository.
     */
    private WalletListDataSource walletAddressListDataSource;
    private ExtractCoinDataSource extractCoinDataSource;
    private ExtractPrincipleDataSource extractPrincipleDataSource;
    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        // An unknown type falls through the switch and gets null, for example type 4.
        switch (dataSourceType){
            case DATA_SOURCE_TYPE_WALLET_ADDRESS_LIST:
                if (walletAddressListDataSource == null) {
                    walletAddressListDataSource = new WalletListDataSource();
                }
                return walletAddressListDataSource;
            case DATA_SOURCE_TYPE_EXTRACT_COIN:
                if (extractCoinDataSource == null) {
                    extractCoinDataSource = new ExtractCoinDataSource();
                }
                return extractCoinDataSource;

            case DATA_SOURCE_TYPE_EXTRACT_PRINCIPLE:
                if (extractPrincipleDataSource == null) {
                    extractPrincipleDataSource = new ExtractPrincipleDataSource();
                }
                return extractPrincipleDataSource;
        }
        return null;
    }

    @Override
    public void requestWalletList(String token, String signKey,String coinCode, final DataSourceListener.OnRequestListener listener) {
        // The converter runs whatever success is, so it receives the result object even on
        // failure; the int from the outer listener is returned unchanged.
        getRemoteDataOnly(DATA_SOURCE_TYPE_WALLET_ADDRESS_LIST, new DataSourceListener.OnRequestListener<WalletListHR>() {
            @Override
            public int onFinish(boolean success, WalletListHR wrapResult, String msg) {
                WalletList viewModel = new WalletListConverter().convert(wrapResult);
                return listener.onFinish(success, viewModel, msg);
            }
        }, token,signKey,coinCode);
    }

    @Override
    public void requestExtractCoin(String token, String signKey, String toAddress,
                                   String coinCode, double amount, String tglTotpCode,
                                   String tradePwd, String emailCode, int def, final DataSourceListener.OnRequestListener listener) {
        // amount travels in the varargs as a Double and def as an Integer; ExtractCoinDataSource
        // unboxes them with (double) and (int) casts, so passing another numeric type in those
        // slots, such as an int amount, would throw ClassCastException at that cast.
        getRemoteDataOnly(DATA_SOURCE_TYPE_EXTRACT_COIN, new DataSourceListener.OnRequestListener<ExtractCoinResHR>() {
            @Override
            public int onFinish(boolean success, ExtractCoinResHR wrapResult, String msg) {
                ExtractCoinRes viewModel = new ExtractCoinResConverter().convert(wrapResult);
                return listener.onFinish(success, viewModel, msg);
            }
        }, token, signKey,toAddress, coinCode, amount,tglTotpCode,tradePwd, emailCode, def);
    }

    @Override
    public void requestExtractPrinciple(String token, String signKey,
                                        String coinCode, final DataSourceListener.OnRequestListener listener) {
        // Passes token, signKey and coinCode in the positions ExtractPrincipleDataSource reads
        // them, params[0] to params[2].
        getRemoteDataOnly(DATA_SOURCE_TYPE_EXTRACT_PRINCIPLE, new DataSourceListener.OnRequestListener<ExtractPrincipleHR>() {
            @Override
            public int onFinish(boolean success, ExtractPrincipleHR wrapResult, String msg) {
                ExtractPrinciple viewModel = new ExtractPrincipleConverter().convert(wrapResult);
                return listener.onFinish(success, viewModel, msg);
            }
        }, token, signKey, coinCode);
    }

}
