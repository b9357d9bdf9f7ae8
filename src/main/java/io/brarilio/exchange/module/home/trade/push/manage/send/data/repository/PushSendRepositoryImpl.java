/*
 * Adds a cancel request to the base push repository. getDataSource creates a CancelPushDataSource
 * the first time type 0x01 is asked for and hands every other type to the parent.
 * requestCancelPush fetches through getRemoteDataOnly with that type. It converts the raw
 * CancelPushResHR into a CancelPushRes before passing it on to the caller's listener.
 */
package io.brarilio.exchange.module.home.trade.push.manage.send.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.module.home.trade.push.manage.base.data.repository.PushRepositoryImpl;
import io.brarilio.exchange.module.home.trade.push.manage.send.data.CancelPushResHR;
import io.brarilio.exchange.module.home.trade.push.manage.send.data.source.CancelPushDataSource;
import io.brarilio.exchange.module.home.trade.push.manage.send.viewmodel.CancelPushRes;
import io.brarilio.exchange.module.home.trade.push.manage.send.viewmodel.converter.CancelPushResConverter;

public class PushSendRepositoryImpl extends PushRepositoryImpl implements PushSendRepository {

    /**
     * This case is matched before the parent's, so it must not reuse a type code the parent
     * handles.
     */
    private static final int DATA_SOURCE_TYPE_CANCEL_PUSH = 0x01;

    private CancelPushDataSource cancelPushDataSource;

    @Override
    public BaseDataSource getDataSource(int type) {
        switch (type) {
            case DATA_SOURCE_TYPE_CANCEL_PUSH:
                // Created on first use and reused for every later cancel.
                if (cancelPushDataSource == null) {
                    cancelPushDataSource = new CancelPushDataSource();
                }
                return cancelPushDataSource;
            default:
                return super.getDataSource(type);
        }
    }

    @Override
    public void requestCancelPush(String token, String secretKey, String orderNo, final DataSourceListener.OnRequestListener listener) {
        // token, secretKey and orderNo are passed in this order; CancelPushDataSource reads them
        // as params 0, 1 and 2.
        getRemoteDataOnly(DATA_SOURCE_TYPE_CANCEL_PUSH, new DataSourceListener.OnRequestListener<CancelPushResHR>() {
            @Override
            public int onFinish(boolean success, CancelPushResHR hr, String msg) {
                // Conversion also runs on failure. The success flag and message pass through
                // unchanged, and the caller's return value is returned.
                CancelPushRes res = new CancelPushResConverter().convert(hr);
                return listener.onFinish(success, res, msg);
            }
        }, token, secretKey, orderNo);
    }
}
