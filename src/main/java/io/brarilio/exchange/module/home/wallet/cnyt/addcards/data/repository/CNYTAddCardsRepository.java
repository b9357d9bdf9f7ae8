package io.brarilio.exchange.module.home.wallet.cnyt.addcards.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

/**
 * Binds a bank card to the user, and reads the provinces and cities the form offers.
 */
public interface CNYTAddCardsRepository {
    /**
     * totpCode is the Google code, backupTotpCode the code sent by SMS or e-mail; the first non-empty one is sent.
     */
    void requestAddCard(String token, String secretKey, String province, String city, String address,
                        String bankName, String bankId, String cardNo, String totpCode, String backupTotpCode,
                        String userName, DataSourceListener.OnRequestListener listener);

    void requestLocations(DataSourceListener.OnRequestListener listener);
}
