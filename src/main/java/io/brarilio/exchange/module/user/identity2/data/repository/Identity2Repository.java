/*
 * Contract for submitting a user's identity details for confirmation, with the result reported
 * through the listener.
 */
package io.brarilio.exchange.module.user.identity2.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

public interface Identity2Repository {
    void requestConfirmIdentity(String token, String secret, String idenNo, String name, String countryCode, String country, String type, String birth, String address, DataSourceListener.OnRequestListener listener);
}
