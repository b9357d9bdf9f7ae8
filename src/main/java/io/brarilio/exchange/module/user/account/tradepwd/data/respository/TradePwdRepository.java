/*
 * Contract for submitting a new trade password together with the verification codes that authorise
 * the change.
 */
package io.brarilio.exchange.module.user.account.tradepwd.data.respository;

import io.brarilio.exchange.base.data.DataSourceListener;

public interface TradePwdRepository {

    /**
     * The result is delivered to the listener rather than returned, so callers must not expect it
     * to be ready when this method exits.
     */
    void requestSetTradePwd(String mToken, String mSignKey, String newPwd, String phoneCode, String totpCode, int havingTotp, DataSourceListener.OnRequestListener listener);

}
