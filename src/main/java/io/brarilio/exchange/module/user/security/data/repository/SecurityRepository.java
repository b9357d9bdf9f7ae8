/*
 * Declares how a user's security binding info is fetched, with the result delivered asynchronously
 * through a request listener.
 */
package io.brarilio.exchange.module.user.security.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.module.user.security.viewmodel.SecurityRes;

public interface SecurityRepository {

    void requestBindInfo(String token, String secretKey, DataSourceListener.OnRequestListener<SecurityRes> onRequestListener);

}
