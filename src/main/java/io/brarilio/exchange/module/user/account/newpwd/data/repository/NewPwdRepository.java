/*
 * Contract for sending a password reset request, with the outcome handed back through the given
 * listener.
 */
package io.brarilio.exchange.module.user.account.newpwd.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

public interface NewPwdRepository {

    public void requestResetPWD(String token, String signKey, String originPwd, String newPwd, String verifyCode, String totpCode, int accountType, DataSourceListener.OnRequestListener listener);

}
