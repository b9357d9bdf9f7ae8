/*
 * Repository that sends the password-reset call through SimpleRepository's getRemoteDataOnly,
 * using a single lazily created data source. The raw ResetPWDResHR result is turned into a
 * ResetPWDRes view model before it reaches the caller's listener, so callers never see the HTTP
 * type.
 */
package io.brarilio.exchange.module.user.account.resetpwd.data.repository;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.user.account.resetpwd.data.ResetPWDResHR;
import io.brarilio.exchange.module.user.account.resetpwd.data.source.ResetPWDResDataSource;
import io.brarilio.exchange.module.user.account.resetpwd.viewmodel.ResetPWDRes;
import io.brarilio.exchange.module.user.account.resetpwd.viewmodel.converter.ResetPWDResConverter;

public class ResetPWDRepositoryImpl extends SimpleRepository implements ResetPWDRepository {

    /**
     * The only type getDataSource recognises. Any other value returns null.
     */
    private static final int DATA_SOURCE_TYPE_RESET_PASSWORD = 1;

    private ResetPWDResDataSource mResetPasswordResDataSource;

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_RESET_PASSWORD:
                // Created on first use and reused by later calls on this repository instance.
                if (mResetPasswordResDataSource == null) {
                    mResetPasswordResDataSource = new ResetPWDResDataSource();
                }
                return mResetPasswordResDataSource;
        }
        return null;
    }

    @Override
    public void requestResetPassword(String account, String password, String code,
                                     String rePassword, int accountType,
                                     @NonNull final DataSourceListener.OnRequestListener listener) {
        getRemoteDataOnly(getDataSource(DATA_SOURCE_TYPE_RESET_PASSWORD), new DataSourceListener
                .OnRequestListener<ResetPWDResHR>() {
            @Override
            public int onFinish(boolean isSuccess, ResetPWDResHR data, String message) {
                // Conversion runs for failures as well, so the caller receives whatever the
                // converter produces for the given data together with the original isSuccess flag
                // and message.
                ResetPWDRes res = new ResetPWDResConverter().convert(data);
                // The caller's return value is passed straight back to getRemoteDataOnly.
                return listener.onFinish(isSuccess, res, message);
            }
        }, new Object[]{account, password, code, rePassword, accountType});
    }
}
