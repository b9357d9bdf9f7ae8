package io.brarilio.exchange.module.user.account.register.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

import org.jetbrains.annotations.NotNull;

/**
 * Sends a registration request; the outcome is reported only through the given listener.
 */
public interface RegisterRepository {

    /**
     * 注册
     * @param loginName
     *          手机号/邮箱
     * @param type
     *          2=邮箱
     * @param code
     *          验证码
     */
    void requestRegister(String loginName, String loginPwd, int type, String areaCode, String code,
                         @NotNull DataSourceListener.OnRequestListener listener);
}
