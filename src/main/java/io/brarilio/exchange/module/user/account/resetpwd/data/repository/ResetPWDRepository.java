/*
 * Contract for sending a password reset. The result is delivered asynchronously to the required
 * listener, not returned.
 */
package io.brarilio.exchange.module.user.account.resetpwd.data.repository;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.DataSourceListener;

public interface ResetPWDRepository {

    /**
     * rePassword and accountType travel with the credentials to the data source.
     */
    void requestResetPassword(String account, String password, String code,
                              String rePassword, int accountType,
                              @NonNull DataSourceListener.OnRequestListener listener);
}
