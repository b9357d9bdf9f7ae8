/*
 * Serves phone or email registration by routing each request to a lazily created remote data
 * source, then converting the raw HTTP result into the RegisterRes view model before passing it to
 * the caller's listener. requestRegister asks SimpleRepository for remote data under type 4.
 * getDataSource maps that type to one cached RegisterResDataSource. The register arguments travel
 * on as varargs in the order that data source reads them by index.
 */
package io.brarilio.exchange.module.user.account.register.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.user.account.register.data.RegisterResHR;
import io.brarilio.exchange.module.user.account.register.data.source.RegisterResDataSource;
import io.brarilio.exchange.module.user.account.register.viewmodel.RegisterRes;
import io.brarilio.exchange.module.user.account.register.viewmodel.converter.RegisterResConverter;

import org.jetbrains.annotations.NotNull;

public class RegisterRepositoryImpl extends SimpleRepository implements RegisterRepository {

    private static final int DATA_SOURCE_TYPE_REGISTER_RES = 4;
    private static final int DATA_SOURCE_TYPE_REGISTER_RES_2 = 5;

    private RegisterResDataSource registerResDataSource;

    public RegisterRepositoryImpl(){
    }

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        switch (dataSourceType){
            case DATA_SOURCE_TYPE_REGISTER_RES:
                // Created on first use and reused afterwards, so every register request through
                // this repository shares one data source.
                if (registerResDataSource == null){
                    registerResDataSource = new RegisterResDataSource();
                }
                return registerResDataSource;

            default:
                break;
        }
        // Any other type yields null.
        return null;
    }

    @Override
    public void requestRegister(String loginName, String loginPwd, int type, String areaCode, String code,
                                @NotNull final DataSourceListener.OnRequestListener listener) {
        // The trailing arguments loginName, loginPwd, type, areaCode, code must stay in this order
        // to match params[0] to params[4] in RegisterResDataSource, where each is cast by
        // position.
        getRemoteDataFirst(DATA_SOURCE_TYPE_REGISTER_RES, new DataSourceListener.OnRequestListener<RegisterResHR>() {
            @Override
            public int onFinish(boolean success, RegisterResHR data, String message) {
                // The conversion runs whether or not the call succeeded, and the caller gets the
                // converted result with the original success flag and message.
                RegisterRes res = new RegisterResConverter().convert(data);
                return listener.onFinish(success, res, message);
            }
        }, loginName, loginPwd, type, areaCode, code);
    }
}
