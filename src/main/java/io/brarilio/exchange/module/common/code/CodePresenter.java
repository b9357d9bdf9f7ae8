/*
 * Contract for requesting verification codes by phone or email. It has variants for callers who
 * are not logged in and for logged-in callers. Results come back through a
 * DataSourceListener.OnRequestListener.
 */
package io.brarilio.exchange.module.common.code;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.mvp.BasePresenter;

public interface CodePresenter extends BasePresenter {

    //未登录通过手机号(accountType 1)或邮箱(accountType 2)请求验证码
    void requestCodeNoLogin(String account,
                            int accountType,
                            int customer,
                            DataSourceListener.OnRequestListener listener);

    //未登录请求验证码，手机号请求时包括图形验证码
    void requestCodeNoLogin(String account,
                            int accountType,
                            int codeType,
                            String captchaTicket,
                            DataSourceListener.OnRequestListener listener);

    //已登录通过手机号/邮箱请求验证码, @param account 邮箱/手机号
    void requestCodeLogined(String account,
                            int accountType,
                            int customer,
                            DataSourceListener.OnRequestListener listener);

    /**
     * Variant with no account argument: the destination is taken from the current user's stored
     * profile.
     */
    void requestCodeNoLogin(int codeType,
                            DataSourceListener.OnRequestListener listener);

    /**
     * Logged-in variant with no account argument: both the destination and the session credentials
     * come from the stored user.
     */
    void requestCodeLogined(int codeType,
                            DataSourceListener.OnRequestListener listener);
}
