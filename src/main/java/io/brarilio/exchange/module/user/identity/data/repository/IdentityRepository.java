/*
 * Declares the confirm-identity call; the arguments go out in the listed order, and the listener
 * receives the converted IdentityRes once the request finishes.
 */
package io.brarilio.exchange.module.user.identity.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.module.user.identity.viewmodel.IdentityRes;

public interface IdentityRepository {

    void requestConfirmIdentity(
                    String token, String secretKey, String idNo, String name, String countryPhoneCode, int type, String birthday,
                    DataSourceListener.OnRequestListener<IdentityRes> listener);
}
