/*
 * Fetches a user's score with a token and signing key and reports the outcome through a listener.
 */
package io.brarilio.exchange.module.home.me.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

public interface MeRepository {
    void requestUserScore( String token, String signKey, DataSourceListener.OnRequestListener listener );
}
