/*
 * Declares one asynchronous call that binds a phone number and reports the result to the given
 * request listener.
 */
package io.brarilio.exchange.module.user.bindphone.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

/**
 * Des: 手机绑定接口
 */

public interface BindPhoneRepository {
    void requestBindPhone(String token, String secretKey, String phone, String areaCode, String code, DataSourceListener.OnRequestListener listener);
}
