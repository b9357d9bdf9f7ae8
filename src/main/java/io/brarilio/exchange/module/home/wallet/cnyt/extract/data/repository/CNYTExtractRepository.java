/*
 * Declares the CNYT extract request: the caller passes session credentials, card details, amount
 * and verification codes, and gets the outcome through the listener.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.extract.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

public interface CNYTExtractRepository {
    void requestCNYTExtract(String token, String secretKey, String cardId, String cardNo, double amount,
                            String tradePwd, String totpCode, String phoneCode,
                            DataSourceListener.OnRequestListener listener);
}
