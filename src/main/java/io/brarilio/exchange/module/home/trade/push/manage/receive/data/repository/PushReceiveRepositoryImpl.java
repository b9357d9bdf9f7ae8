/*
 * Repository for the receive side that adds a confirm call to PushRepositoryImpl.
 * requestConfirmPush asks the base class for remote-only data from source type 2, which
 * getDataSource maps to a lazily created ConfirmPushDataSource, while other types fall through to
 * the parent. The raw ConfirmPushResHR reply is converted to ConfirmPushRes before it reaches the
 * caller's listener.
 */
package io.brarilio.exchange.module.home.trade.push.manage.receive.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.module.home.trade.push.manage.base.data.repository.PushRepositoryImpl;
import io.brarilio.exchange.module.home.trade.push.manage.receive.data.ConfirmPushResHR;
import io.brarilio.exchange.module.home.trade.push.manage.receive.data.source.ConfirmPushDataSource;
import io.brarilio.exchange.module.home.trade.push.manage.receive.viewmodel.ConfirmPushRes;
import io.brarilio.exchange.module.home.trade.push.manage.receive.viewmodel.converter.ConfirmPushV2Converter;

public class PushReceiveRepositoryImpl extends PushRepositoryImpl implements PushReceiveRepository{
    /**
     * getDataSource and requestConfirmPush must use the same key; other values go to the parent's
     * sources.
     */
    private static final int DATA_SOURCE_TYPE_CONFIRM_PUSH = 2;
    private ConfirmPushDataSource confirmPushDataSource;

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        switch (dataSourceType){
            case DATA_SOURCE_TYPE_CONFIRM_PUSH:
                // Created on first use and then reused for every later confirm request.
                if (confirmPushDataSource == null){
                    confirmPushDataSource = new ConfirmPushDataSource();
                }
                return confirmPushDataSource;
            default:
                return super.getDataSource(dataSourceType);
        }
    }

    @Override
    public void requestConfirmPush(String token, String secretKey, String orderNo, int status, final DataSourceListener.OnRequestListener listener) {
        getRemoteDataOnly(DATA_SOURCE_TYPE_CONFIRM_PUSH, new DataSourceListener.OnRequestListener<ConfirmPushResHR>() {
            @Override
            public int onFinish(boolean isSuccess, ConfirmPushResHR data, String errorMsg) {
                ConfirmPushV2Converter converter = new ConfirmPushV2Converter();
                ConfirmPushRes res = converter.convert(data);
                // The listener's return value is passed back unchanged to getRemoteDataOnly.
                return listener.onFinish(isSuccess, res, errorMsg);
            }
        }, token, secretKey, orderNo, status);
    }
}
