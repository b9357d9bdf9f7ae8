package io.brarilio.exchange.module.home.trade.push.pushpurchase.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.home.trade.push.pushpurchase.data.PushPurchaseHR;
import io.brarilio.exchange.module.home.trade.push.pushpurchase.data.source.CancelPushPurchaseDataSource;
import io.brarilio.exchange.module.home.trade.push.pushpurchase.data.source.PushPurchaseDataSource;
import io.brarilio.exchange.module.home.trade.push.pushpurchase.viewmodel.PushPurchase;
import io.brarilio.exchange.module.home.trade.push.pushpurchase.viewmodel.converter.PushPurchaseConverter;

/**
 * Routes both push purchase requests through SimpleRepository.getRemoteDataOnly, naming a data
 * source by an int type that getDataSource maps to a lazily created, reused instance. The varargs
 * given to getRemoteDataOnly are the args the data source unpacks by index, so their order must
 * stay in step with that class. List responses are converted to the PushPurchase view model before
 * they reach the caller, while cancel responses are passed through unchanged.
 */
public class PushPurchaseRepositoryImpl extends SimpleRepository implements PushPurchaseRepository {

    /**
     * These type ids are the only keys getDataSource recognises. Any other value returns null.
     */
    private static final int DATA_SOURCE_TYPE_PUSH_PURCHASE = 1;
    private static final int DATA_SOURCE_TYPE_CANCEL_PUSH_PURCHASE = 2;
    private PushPurchaseDataSource pushPurchaseDataSource;
    private CancelPushPurchaseDataSource cancelPushPurchaseDataSource;

    @Override
    public BaseDataSource getDataSource(int type) {
        switch (type) {
            case DATA_SOURCE_TYPE_PUSH_PURCHASE:
                // Each data source is created on first use and then reused for every later request
                // of that type.
                if (pushPurchaseDataSource == null) {
                    pushPurchaseDataSource = new PushPurchaseDataSource();
                }
                return pushPurchaseDataSource;
            case DATA_SOURCE_TYPE_CANCEL_PUSH_PURCHASE:
                if (cancelPushPurchaseDataSource == null) {
                    cancelPushPurchaseDataSource = new CancelPushPurchaseDataSource();
                }
                return cancelPushPurchaseDataSource;
        }
        return null;
    }

    @Override
    public void requestPushPurchase(String token, String secretKey, String leftCode, int pageNo, int pageSize, final DataSourceListener.OnRequestListener listener) {
        getRemoteDataOnly(DATA_SOURCE_TYPE_PUSH_PURCHASE, new DataSourceListener.OnRequestListener<PushPurchaseHR>() {
            @Override
            public int onFinish(boolean isSuccess, PushPurchaseHR baseResponse, String msg) {
                // The conversion runs whatever isSuccess is, and the caller's listener gets the
                // converted object along with the original flag and message.
                PushPurchase pushPurchase = new PushPurchaseConverter().convert(baseResponse);
                // The caller's return value is handed back unchanged to the base request
                // machinery.
                return listener.onFinish(isSuccess, pushPurchase, msg);
            }
        }, token, secretKey, leftCode, pageNo, pageSize);
    }

    @Override
    public void requestCancelPushPurchase(String token, String secretKey, String pushCode, DataSourceListener.OnRequestListener listener) {
        // Passes the caller's listener straight through, so it receives the raw
        // CancelPushPurchaseResHR with no conversion.
        getRemoteDataOnly(DATA_SOURCE_TYPE_CANCEL_PUSH_PURCHASE, listener, token, secretKey, pushCode);
    }
}
