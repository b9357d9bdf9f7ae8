/*
 * Fetches the available push ICO list and the push wallet balance, always from the remote source
 * only, and converts each raw HTTP result into a view model before calling the caller's listener.
 * Each request names a data source type. getDataSource maps that type to its data source, creating
 * it on first use. The wallet request passes its inputs as a positional array that
 * PushWalletDataSource unpacks by index. The int the caller's listener returns is handed back as
 * the inner callback's result.
 */
package io.brarilio.exchange.module.home.trade.push.home.frame.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.home.trade.push.home.frame.data.PushICOListHR;
import io.brarilio.exchange.module.home.trade.push.home.frame.data.PushWalletHR;
import io.brarilio.exchange.module.home.trade.push.home.frame.data.source.PushICOListDataSource;
import io.brarilio.exchange.module.home.trade.push.home.frame.data.source.PushWalletDataSource;
import io.brarilio.exchange.module.home.trade.push.home.frame.viewmodel.PushICOList;
import io.brarilio.exchange.module.home.trade.push.home.frame.viewmodel.PushWallet;
import io.brarilio.exchange.module.home.trade.push.home.frame.viewmodel.converter.PushICOListConverter;
import io.brarilio.exchange.module.home.trade.push.home.frame.viewmodel.converter.PushWalletConverter;

/**
 * @description 推送币币的 数据源
 */
public class PushICOListRepositoryImpl extends SimpleRepository implements PushICOListRepository {

    /**
     * Keys passed to getRemoteDataOnly and matched in getDataSource; each must be distinct so each
     * request reaches its own data source.
     */
    private static final int DATA_SOURCE_TYPE_PUSH_ICO_LIST = 1;
    private static final int DATA_SOURCE_TYPE_PUSH_WALLET = 2;

    private PushICOListDataSource pushICOListDataSource;
    private PushWalletDataSource pushWalletDataSource;

    @Override
    public void requestAvailableICOList(final DataSourceListener.OnRequestListener listener) {
        getRemoteDataOnly(DATA_SOURCE_TYPE_PUSH_ICO_LIST, new DataSourceListener.OnRequestListener<PushICOListHR>() {
            @Override
            public int onFinish(boolean success, PushICOListHR result, String msg) {
                // Conversion runs whether or not success is true, so the caller always receives a
                // converted object alongside the flag and message.
                PushICOList ico = new PushICOListConverter().convert(result);
                return listener.onFinish(success, ico, msg);
            }
        });
    }

    @Override
    public void requestPushWallet(String token, String signKey, String leftCode, final DataSourceListener.OnRequestListener listener) {
        // Index order is a contract with PushWalletDataSource, which reads token from index 0,
        // signKey from 1 and leftCode from 2.
        String[] paramsArray = new String[3];
        paramsArray[0] = token;
        paramsArray[1] = signKey;
        paramsArray[2] = leftCode;
        getRemoteDataOnly(DATA_SOURCE_TYPE_PUSH_WALLET, new DataSourceListener.OnRequestListener<PushWalletHR>() {
            @Override
            public int onFinish(boolean success, PushWalletHR result, String msg) {
                PushWallet wallet = new PushWalletConverter().convert(result);
                return listener.onFinish(success, wallet, msg);
            }
        }, paramsArray);
    }

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        // Each data source is created lazily once and then reused for every later request of the
        // same type.
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_PUSH_ICO_LIST:
                if (pushICOListDataSource == null) {
                    pushICOListDataSource = new PushICOListDataSource();
                }
                return pushICOListDataSource;

            case DATA_SOURCE_TYPE_PUSH_WALLET:
                if (pushWalletDataSource == null) {
                    pushWalletDataSource = new PushWalletDataSource();
                }
                return pushWalletDataSource;

        }
        // An unknown type yields null.
        return null;
    }

}
