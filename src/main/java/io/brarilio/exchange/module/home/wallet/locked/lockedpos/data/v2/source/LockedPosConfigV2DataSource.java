/*
 * Requests the locked-position configuration. getRemoteData takes the token and sign key from
 * args, builds a sorted map with a timestamp, signs it and posts it to "lockedPosInfo", with the
 * LockedPosConfigV2 result going to the given listeners.
 */
package io.brarilio.exchange.module.home.wallet.locked.lockedpos.data.v2.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.locked.lockedpos.data.v2.LockedPosConfigV2;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

public class LockedPosConfigV2DataSource extends SimpleDataSource<LockedPosConfigV2> {

    @Override
    public void getRemoteData(BaseDataSource<LockedPosConfigV2> ds, @NonNull DataSourceListener.OnRequestListener<LockedPosConfigV2> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<LockedPosConfigV2> requestDsListener, Object... args) {

        // args[0] is the token and args[1] the sign key; passing fewer than two args throws
        // ArrayIndexOutOfBoundsException.
        String token = (String) args[0];
        String signKey = (String) args[1];

        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // signStr is computed from the token and timestamp only, because put runs after the
        // signing call has returned.
        params.put("signStr", SignUtil.signKeyNew(signKey, params, HttpManager.getInstance().createCommonParams()));

        HttpManager.getInstance().post("lockedPosInfo", params, false, ds, listener, requestDsListener, args);

    }
}
