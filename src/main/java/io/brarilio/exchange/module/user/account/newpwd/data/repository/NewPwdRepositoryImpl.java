/*
 * Sends a password reset through the remote data source only, then converts the HTTP result into a
 * view model before passing it on. requestResetPWD forwards its arguments as varargs in a fixed
 * order, which NewPwdResDataSource reads back by index. getDataSource supplies that source for
 * type key 1.
 */
package io.brarilio.exchange.module.user.account.newpwd.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.user.account.newpwd.data.NewPwdResHR;
import io.brarilio.exchange.module.user.account.newpwd.data.source.NewPwdResDataSource;
import io.brarilio.exchange.module.user.account.newpwd.viewmodel.NewPwdRes;
import io.brarilio.exchange.module.user.account.newpwd.viewmodel.converter.NewPwdResConverter;

public class NewPwdRepositoryImpl extends SimpleRepository implements NewPwdRepository {

    /**
     * Key passed to getRemoteDataOnly and matched in getDataSource to select the reset data
     * source.
     */
    private static final int DATA_SOURCE_TYPE_NEW_PWD = 1;

    /**
     * Created on the first lookup in getDataSource and reused after that.
     */
    private NewPwdResDataSource newPWDResDataSource;

    @Override
    public void requestResetPWD(String token, String signKey, String originPwd, String newPwd, String verifyCode, final String totpCode, final int accountType, final DataSourceListener.OnRequestListener listener) {
        getRemoteDataOnly(DATA_SOURCE_TYPE_NEW_PWD, new DataSourceListener.OnRequestListener<NewPwdResHR>() {

            @Override
            public int onFinish(boolean isSuccess, NewPwdResHR newPwdResHR, String msg) {
                // Conversion runs whatever isSuccess says, so the converter receives the result
                // object exactly as the data source reported it.
                NewPwdRes newPwdRes = new NewPwdResConverter().convert(newPwdResHR);
                return listener.onFinish(isSuccess, newPwdRes, msg);
            }
        }, token, signKey, originPwd, newPwd, verifyCode, totpCode, accountType);
    }

    @Override
    public BaseDataSource getDataSource(int type) {

        switch (type) {
            case DATA_SOURCE_TYPE_NEW_PWD:
                if (newPWDResDataSource == null) {
                    newPWDResDataSource = new NewPwdResDataSource();
                }
                return newPWDResDataSource;
            default:
                break;
        }

        // Any type other than DATA_SOURCE_TYPE_NEW_PWD yields null.
        return null;
    }

}
