/*
 * Sends the push-trade buy order and the push assets query through
 * SimpleRepository.getRemoteDataOnly, tagging each with a type constant that getDataSource maps to
 * its data source. Buy results reach the caller as a converted BuyPushTradeRes; asset results go
 * to the caller's listener as given.
 */
package io.brarilio.exchange.module.home.trade.push.trade.buy.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.home.trade.push.trade.buy.data.BuyPushTradeResBean;
import io.brarilio.exchange.module.home.trade.push.trade.buy.data.source.BuyPushTradeResDataSource;
import io.brarilio.exchange.module.home.trade.push.trade.buy.data.source.PushAssetsBeanDataSource;
import io.brarilio.exchange.module.home.trade.push.trade.buy.viewmodel.BuyPushTradeRes;
import io.brarilio.exchange.module.home.trade.push.trade.buy.viewmodel.converter.BuyPushTradeResConverter;

public class BuyPushTradeRepositoryImpl extends SimpleRepository implements BuyPushTradeRepository {

    /**
     * The two type constants must differ because getDataSource switches on them, and any other
     * value yields null.
     */
    private static final int DATA_SOURCE_TYPE_BUY_PUSH = 1;
    private static final int DATA_SOURCE_TYPE_PUSH_ASSETS = 2;

    private BuyPushTradeResDataSource buyPushTradeResDataSource;
    private PushAssetsBeanDataSource pushAssetsBeanDataSource;


    @Override
    public void requestBuyPushTrade(String token, String signKey, String leftCode,
            String rightCode, double price, double amount, String tradePwd,
            DataSourceListener.OnRequestListener listener) {
        // The order token, signKey, leftCode, rightCode, price, amount, tradePwd must match the
        // indexes args[0] to args[6] that BuyPushTradeResDataSource reads; price and amount are
        // autoboxed to Double, so the source's (double) casts succeed.
        getRemoteDataOnly(DATA_SOURCE_TYPE_BUY_PUSH, new DataSourceListener.OnRequestListener<BuyPushTradeResBean>() {
            @Override
            public int onFinish(boolean isSuccess, BuyPushTradeResBean bean, String msg) {
                // The caller's listener receives the converted BuyPushTradeRes view model rather than
                // the raw bean.
                BuyPushTradeRes viewModel = new BuyPushTradeResConverter().convert(bean);
                return listener.onFinish(isSuccess, viewModel, msg);
            }
        }, token, signKey, leftCode, rightCode, price, amount, tradePwd);
    }

    @Override
    public void requestPushAssets(String token, String signKey, DataSourceListener.OnRequestListener listener) {
        // Unlike the buy path, no converter runs here, so the listener gets the data source's
        // result as it is.
        getRemoteDataOnly(DATA_SOURCE_TYPE_PUSH_ASSETS, listener, token, signKey);
    }

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_BUY_PUSH:
                // Each data source is created on its first request and then reused by this
                // repository instance.
                if (buyPushTradeResDataSource == null) {
                    buyPushTradeResDataSource = new BuyPushTradeResDataSource();
                }
                return buyPushTradeResDataSource;
            case DATA_SOURCE_TYPE_PUSH_ASSETS:
                if (pushAssetsBeanDataSource == null) {
                    pushAssetsBeanDataSource = new PushAssetsBeanDataSource();
                }
                return pushAssetsBeanDataSource;
            default:
                break;
        }
        return null;
    }
}
