/*
 * Binds a phone number by handing the request to a cached data source and converting the raw HTTP
 * result before the caller's listener sees it. requestBindPhone asks the base class for remote
 * data under type 1. getDataSource resolves that type to the BindPhoneDataSource, and the inner
 * listener turns each BindPhoneResHR into a BindPhoneRes.
 */
package io.brarilio.exchange.module.user.bindphone.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.user.bindphone.data.BindPhoneResHR;
import io.brarilio.exchange.module.user.bindphone.data.source.BindPhoneDataSource;
import io.brarilio.exchange.module.user.bindphone.viewmodel.BindPhoneRes;
import io.brarilio.exchange.module.user.bindphone.viewmodel.converter.BindPhoneResConverter;

/**
 * Des:  手机绑定请求数据实现
 */
public class BindPhoneRepositoryImpl extends SimpleRepository implements BindPhoneRepository {

    /**
     * requestBindPhone passes this key and getDataSource matches it; any other value gets a null
     * data source.
     */
    private static final int DATA_SOURCE_TYPE_BIND_PHONE = 1;
    private BindPhoneDataSource bindPhoneDataSource;

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_BIND_PHONE:
                // Creates the data source on first use and reuses it for every later request.
                if(bindPhoneDataSource == null){
                    bindPhoneDataSource = new BindPhoneDataSource();
                }
                return bindPhoneDataSource;
            default:
                break;
        }
        return null;
    }

    @Override
    public void requestBindPhone(String token, String secretKey, String phone, String areaCode, String phoneCode, final DataSourceListener.OnRequestListener listener) {
        getRemoteDataOnly(DATA_SOURCE_TYPE_BIND_PHONE, new DataSourceListener.OnRequestListener<BindPhoneResHR>() {
            @Override
            public int onFinish(boolean success, BindPhoneResHR bindPhoneResHR, String msg) {
                // A new converter runs on every outcome, success or failure, and the outer
                // listener's return value is passed back unchanged.
                BindPhoneRes bindPhoneRes = new BindPhoneResConverter().convert(bindPhoneResHR);
                return listener.onFinish(success, bindPhoneRes, msg);
            }
        },  token, secretKey, phone, areaCode, phoneCode);
    }
}
