/*
 * Sends an add-wallet request through a single, lazily created AddWalletResDataSource and converts
 * the raw HTTP result into a view model before handing it to the caller's listener.
 */
package io.brarilio.exchange.module.home.wallet.coin.addwallet.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.base.viewmodel.BaseViewModel;
import io.brarilio.exchange.base.viewmodel.converter.SimpleConverter;
import io.brarilio.exchange.common.http.BaseHttpResult;
import io.brarilio.exchange.module.home.wallet.coin.addwallet.data.source.AddWalletResDataSource;

public class AddWalletRepositoryImpl extends SimpleRepository implements AddWalletRepository {

    private static final int DATA_SOURCE_TYPE_ADD_WALLET = 1;

    private AddWalletResDataSource addWalletResDataSource;

    @Override
    public BaseDataSource getDataSource(int type) {
        switch (type) {
            case DATA_SOURCE_TYPE_ADD_WALLET:
                // Created on first use and reused for every later request of this type; any other
                // type yields null.
                if (addWalletResDataSource == null) {
                    addWalletResDataSource = new AddWalletResDataSource();
                }
                return addWalletResDataSource;
            default:
                break;
        }
        return null;
    }

    @Override
    public void requestAddWallet(String token, String secretKey, String coinCode, String coinAddress, String memo,
                                 String fundPassword, String mbCode, String gaCode, final DataSourceListener.OnRequestListener listener) {

        // The eight values follow the listener in the exact order AddWalletResDataSource reads
        // them by index, so reordering them here breaks the request.
        getRemoteDataOnly(DATA_SOURCE_TYPE_ADD_WALLET, new DataSourceListener.OnRequestListener<BaseHttpResult>() {
            @Override
            public int onFinish(boolean isSuccess, BaseHttpResult res, String message) {
                // The success flag and message pass through unchanged; only the result body is
                // converted, and the caller's return value is passed back.
                BaseViewModel converResponse = new SimpleConverter().convert(res);
                return listener.onFinish(isSuccess, converResponse, message);
            }
        }, token, secretKey, coinCode, coinAddress, memo, fundPassword, mbCode, gaCode);
    }

}
