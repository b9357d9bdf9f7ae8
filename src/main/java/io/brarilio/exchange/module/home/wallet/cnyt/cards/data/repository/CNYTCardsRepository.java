/*
 * Declares the card list request and the delete-card-by-bank-id request, and each one reports
 * asynchronously through a request listener.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.cards.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

public interface CNYTCardsRepository {
    void requestCNYTCards(String token, String signKey, DataSourceListener.OnRequestListener requestListener);

    void requestCNYTDeleteBankCard(String token, String signKey, String bankId, DataSourceListener.OnRequestListener requestListener);
}
