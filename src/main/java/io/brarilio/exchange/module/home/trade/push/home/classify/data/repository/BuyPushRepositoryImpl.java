/*
 * Serves two remote requests by picking a data source by type number, then converting each raw HR
 * response into a view model before passing it to the caller's listener. Data sources are created
 * on first use and reused for the life of this repository.
 */
package io.brarilio.exchange.module.home.trade.push.home.classify.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.home.trade.push.home.classify.data.BuyPushHR;
import io.brarilio.exchange.module.home.trade.push.home.classify.data.PushRequestResHR;
import io.brarilio.exchange.module.home.trade.push.home.classify.data.source.BuyPushDataSource;
import io.brarilio.exchange.module.home.trade.push.home.classify.data.source.PushRequestDataSource;
import io.brarilio.exchange.module.home.trade.push.home.classify.viewmodel.BuyPush;
import io.brarilio.exchange.module.home.trade.push.home.classify.viewmodel.PushRequestRes;
import io.brarilio.exchange.module.home.trade.push.home.classify.viewmodel.converter.BuyPushConverter;
import io.brarilio.exchange.module.home.trade.push.home.classify.viewmodel.converter.PushRequestConverter;

/**
 * 按照不同需要 - 提供数据的集合
 * - 将HR数据转换为RS数据
 */
@SuppressWarnings("ALL")
public class BuyPushRepositoryImpl extends SimpleRepository implements BuyPushRepository {
    /**
     * These type keys are passed to getRemoteDataOnly and matched in getDataSource, so each one
     * needs a case there.
     */
    private static final int DATA_SOURCE_TYPE_PUSH_REQUEST = 1;
    private static final int DATA_SOURCE_TYPE_PUSH_BUY_ORDER_LIST = 2;

    /**
     * Created lazily in getDataSource and reused by later requests.
     */
    private BuyPushDataSource buyPushDataSource;
    private PushRequestDataSource pushRequestDataSource;

    /**
     * 获取买入推送订单列表
     */
    @Override
    public void requestPushOrderList(String leftCode, String rightCode, int pageNo, int pageSize, final DataSourceListener.OnRequestListener listener) {
        // The trailing arguments must stay in the order BuyPushDataSource reads them from args:
        // leftCode, rightCode, pageNo, pageSize.
        getRemoteDataOnly(DATA_SOURCE_TYPE_PUSH_BUY_ORDER_LIST, new DataSourceListener.OnRequestListener<BuyPushHR>() {
            @Override
            public int onFinish(boolean isSuccess, BuyPushHR result, String msg) {
                // Conversion runs whether or not the request succeeded, and the outer listener's
                // return value is passed back unchanged.
                BuyPush vm = new BuyPushConverter().convert(result);
                return listener.onFinish(isSuccess, vm, msg);
            }
        }, leftCode, rightCode, pageNo, pageSize);
    }

    @Override
    public void requestPushRequest(String token, String secret, String pushCode, double amount, String tradePwd, final DataSourceListener.OnRequestListener listener) {
        // The arguments must match the indices PushRequestDataSource reads, and amount must stay a
        // double because that source casts args[3] to double.
        getRemoteDataOnly(DATA_SOURCE_TYPE_PUSH_REQUEST, new DataSourceListener.OnRequestListener<PushRequestResHR>() {
            @Override
            public int onFinish(boolean isSuccess, PushRequestResHR result, String msg) {
                PushRequestRes vm = new PushRequestConverter().convert(result);
                return listener.onFinish(isSuccess, vm, msg);
            }
        }, token, secret, pushCode, amount, tradePwd);
    }

    @Override
    public BaseDataSource getDataSource(int type) {
        // Any type without a case here falls through to null.
        switch (type) {
            case DATA_SOURCE_TYPE_PUSH_BUY_ORDER_LIST:
                if(buyPushDataSource==null) buyPushDataSource = new BuyPushDataSource();
                return buyPushDataSource;
            case DATA_SOURCE_TYPE_PUSH_REQUEST:
                if(pushRequestDataSource==null) pushRequestDataSource = new PushRequestDataSource();
                return pushRequestDataSource;
        }
        return null;
    }
}
