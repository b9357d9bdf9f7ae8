/*
 * Submits identity details for confirmation and, when the reply's code marks success, records the
 * new verification state on the cached user before informing the caller. requestConfirmIdentity
 * hands all fields to the base repository, which reaches Identity2DataSource through
 * getDataSource. The wrapped listener inspects the raw message, then forwards everything
 * unchanged.
 */
package io.brarilio.exchange.module.user.identity2.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.user.account.login.viewmodel.LoginRes;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.module.user.identity2.data.source.Identity2DataSource;
import io.brarilio.exchange.module.user.identity2.viewmodel.Identity2Res;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 身份认证
 */
public class Identity2RepositoryImpl extends SimpleRepository implements Identity2Repository {

    /////////////////////////////  data source  //////////////////////////////

    private Identity2DataSource identity2DataSource;

    /**
     * The only key getDataSource recognises; any other value yields null.
     */
    private static final int DATA_SOURCE_TYPE_IDENTITY = 1;

    ///////////////////////////////////////////////////////////////////////////
    // public method
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void requestConfirmIdentity(
            final String token,
            final String secret,
            final String idenNo,
            final String name,
            final String countryCode,
            final String country,
            final String type,
            final String birth,
            final String address,
            final DataSourceListener.OnRequestListener listener
    ) {
        // The nine strings after the listener are read by position in Identity2DataSource, so
        // their order here must match args[0] to args[8] there.
        getRemoteDataOnly(
                DATA_SOURCE_TYPE_IDENTITY,
                new DataSourceListener.OnRequestListener<Identity2Res>() {
                    @Override
                    public int onFinish(boolean isSuccess, Identity2Res identity2Res, String message) {
                        // The cached user is updated from the code field of the raw message; the
                        // caller gets the reply as it came.
                        try {
                            // A message that isn't JSON, or that lacks a string code, throws
                            // JSONException and leaves the cached user as it was.
                            String code = new JSONObject(message).getString("code");
                            if (code.equals("00000")) {
                                // 身份认证成功
                                LoginRes.DataBean.UserInfoBean userInfoBean =
                                        User.getInstance().getData().getUserInfo();
                                // Level, real name and validation flag are set together, with the
                                // name taken from the submitted value, not from the reply.
                                userInfoBean.setFidentitylevel(1);
                                userInfoBean.setFrealname(name);
                                userInfoBean.setFhasrealvalidate(true);
                            }
                        } catch (JSONException e) {
                            // Parse failures are only logged; the caller is still notified below.
                            e.printStackTrace();
                        }
                        // Reached on every path and after any user update, so the listener already
                        // sees the new state.
                        return listener.onFinish(isSuccess, identity2Res, message);
                    }
                }, token, secret, idenNo, name, countryCode, country, type, birth, address);
    }

    ///////////////////////////////////////////////////////////////////////////
    // data source method
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_IDENTITY:
                if (identity2DataSource == null) {
                    identity2DataSource = new Identity2DataSource();
                }
                return identity2DataSource;
            default:
                return null;
        }
    }
}
