/*
 * Fetches the reset-email result from the network only and converts it for the presenter.
 * getDataSource creates one data source for type 1 on first use and caches it.
 * requestResetPWDEmail passes the email to getRemoteDataOnly, converts the raw response with the
 * v2 converter, and forwards success, converted result and message to the caller's listener.
 */
package io.brarilio.exchange.module.user.account.resetpwdemail.data.repository;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.user.account.resetpwdemail.data.ResetPWDEmailResHR;
import io.brarilio.exchange.module.user.account.resetpwdemail.data.source.ResetPWDEmailResDataSource;
import io.brarilio.exchange.module.user.account.resetpwdemail.viewmodel.ResetPWDEmailRes;
import io.brarilio.exchange.module.user.account.resetpwdemail.viewmodel.converter.v2.ResetPWDEmailResV2Converter;

/**
 * 忘记密码数据仓库接口实现类
 */

public class ResetPWDEmailRepositoryImpl extends SimpleRepository implements ResetPWDEmailRepository {

    /**
     * 数据源类型【找回密码邮件】
     */
    private static final int DATA_SOURCE_TYPE_RESET_PWD_EMAIL = 1;

    /**
     * Created on the first request and reused for later ones by the same repository.
     */
    private ResetPWDEmailResDataSource resetPWDEmailResDataSource;

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_RESET_PWD_EMAIL:
                if (resetPWDEmailResDataSource == null) {
                    resetPWDEmailResDataSource = new ResetPWDEmailResDataSource();
                }
                return resetPWDEmailResDataSource;
        }
        // Any type other than 1 has no data source and gets null.
        return null;
    }

    @Override
    public void requestResetPWDEmail(String email, @NonNull final DataSourceListener.OnRequestListener listener) {
        getRemoteDataOnly(DATA_SOURCE_TYPE_RESET_PWD_EMAIL, new DataSourceListener.OnRequestListener<ResetPWDEmailResHR>() {
            @Override
            public int onFinish(boolean success, ResetPWDEmailResHR resetPWDEmailResHR, String msg) {
                // The converter runs on failure too, so it may receive whatever the data layer
                // passes when no response was read.
                ResetPWDEmailRes res = new ResetPWDEmailResV2Converter().convert(resetPWDEmailResHR);
                // The caller's onFinish return value is handed back to the data layer unchanged.
                return listener.onFinish(success, res, msg);
            }
        }, email);
    }
}
