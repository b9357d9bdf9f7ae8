/*
 * Contract for sending a bind-email request with the user's token, key, email and code.
 */
package io.brarilio.exchange.module.user.bindemail.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

public interface BindEmailRepository {

    void requestBindEmail(String token, String key, String phone, String code, DataSourceListener.OnRequestListener listener);

}
