/*
 * Declares the one CNYT charge operation, which takes the charge fields and credentials and
 * reports the result through a request listener.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.charge.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

public interface CNYTChargeRepository {

    void requestCnytCharge(String token, String secretKey, String cardId, String cardNo,
                           double amount, String remark, String realName, String tradeCaptcha,
                           String usageId, DataSourceListener.OnRequestListener listener);

}
