/*
 * Interface through which the presenter asks for a reset email; the result arrives through the
 * given listener.
 */
package io.brarilio.exchange.module.user.account.resetpwdemail.data.repository;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.DataSourceListener;

/**
 * 忘记密码数据仓库接口
 */
public interface ResetPWDEmailRepository {
    void requestResetPWDEmail(String email, @NonNull DataSourceListener.OnRequestListener listener);
}
