/*
 * Serves charge-history and charge-cancel requests by handing each one to the base repository
 * under an integer type key, which getDataSource resolves to a lazily created data source. Each
 * request wraps the caller's listener so the raw HTTP result is converted before it is passed on.
 * History results become a CNYTChargeHis through CNYTChargeHisConverter, and cancel results become
 * a BaseViewModel through SimpleConverter. The success flag and message pass through unchanged,
 * and each wrapper returns whatever the caller's listener returns.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.chargehis.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.base.viewmodel.BaseViewModel;
import io.brarilio.exchange.base.viewmodel.converter.SimpleConverter;
import io.brarilio.exchange.common.http.BaseHttpResult;
import io.brarilio.exchange.module.home.wallet.cnyt.chargehis.data.CNYTChargeHisHR;
import io.brarilio.exchange.module.home.wallet.cnyt.chargehis.data.source.CNYTChargeCancelDataSource;
import io.brarilio.exchange.module.home.wallet.cnyt.chargehis.data.source.CNYTChargeHisDataSource;
import io.brarilio.exchange.module.home.wallet.cnyt.chargehis.viewmodel.CNYTChargeHis;
import io.brarilio.exchange.module.home.wallet.cnyt.chargehis.viewmodel.converter.CNYTChargeHisConverter;

/**
 * 账户充值
 */

public class CNYTChargeHisRepositoryImpl extends SimpleRepository implements CNYTChargeHisRepository {
    /**
     * These keys are used both when issuing a request and in getDataSource, and the two must
     * match. An unmatched key makes getDataSource return null.
     */
    private static final int DATA_SOURCE_TYPE_CNYT_CHARGE_HIS = 1;
    private static final int DATA_SOURCE_TYPE_CNYT_CHARGE_CANCEL = 2;
    private CNYTChargeHisDataSource cnytChargeHisDataSource;
    private CNYTChargeCancelDataSource cnytChargeCancelDataSource;

    /**
     * 充值历史
     *
     * @param token    token
     * @param secret   秘钥
     * @param pageNo   当前页面
     * @param pageSize 页面的个数
     */
    @Override
    public void requestChargeHistory(String token, String secret, int pageNo, int pageSize, final DataSourceListener.OnRequestListener listener) {
        // The trailing arguments token, secret, pageNo and pageSize are read by
        // CNYTChargeHisDataSource as args[0] to args[3] in this order, with the page values as
        // boxed ints.
        getRemoteDataOnly(DATA_SOURCE_TYPE_CNYT_CHARGE_HIS, new DataSourceListener.OnRequestListener<CNYTChargeHisHR>() {
            @Override
            public int onFinish(boolean isSuccess, CNYTChargeHisHR data, String message) {
                // The conversion runs whether or not the request succeeded, so the converter
                // receives whatever data a failed call delivers.
                CNYTChargeHis convert = new CNYTChargeHisConverter().convert(data);
                return listener.onFinish(isSuccess, convert, message);
            }
        }, token, secret, pageNo, pageSize);
    }

    /**
     * 撤销充值
     *
     * @param token   token
     * @param secret  秘钥
     * @param orderId 订单号
     */
    @Override
    public void requestCancelCharge(String token, String secret, String orderId, final DataSourceListener.OnRequestListener listener) {
        // token, secret and orderId reach CNYTChargeCancelDataSource as args[0] to args[2] in this
        // order.
        getRemoteDataFirst(DATA_SOURCE_TYPE_CNYT_CHARGE_CANCEL, new DataSourceListener.OnRequestListener<BaseHttpResult>() {
            @Override
            public int onFinish(boolean isSuccess, BaseHttpResult data, String message) {
                BaseViewModel viewModel = new SimpleConverter().convert(data);
                return listener.onFinish(isSuccess, viewModel, message);
            }
        }, token, secret, orderId);
    }

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_CNYT_CHARGE_HIS:
                // Each data source is created on first use and reused for later requests on this
                // repository instance.
                return null == cnytChargeHisDataSource ?
                        (cnytChargeHisDataSource = new CNYTChargeHisDataSource()) :
                        cnytChargeHisDataSource;
            case DATA_SOURCE_TYPE_CNYT_CHARGE_CANCEL:
                return null == cnytChargeCancelDataSource ?
                        (cnytChargeCancelDataSource = new CNYTChargeCancelDataSource()) :
                        cnytChargeCancelDataSource;
            default:
                return null;
        }
    }
}
