/*
 * Builds and sends the signed POST for the security center. It reads the token and secret key from
 * the positional params, puts the request fields into a sorted map and signs them. It then posts
 * them through the shared HTTP manager with the caller's listeners.
 */
package io.brarilio.exchange.module.user.security.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.user.security.data.SecurityResHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class SecurityResDataSource extends SimpleDataSource<SecurityResHR> {

    @Override
    public void getRemoteData(BaseDataSource<SecurityResHR> source, @NonNull DataSourceListener.OnRequestListener<SecurityResHR> onRequestListener,
                              @NonNull DataSourceListener.OnRequestDataSourceListener<SecurityResHR> onRequestDataSourceListener, Object... params) {
        // params must hold the token at index 0 and the secret key at index 1, as
        // SecurityRepositoryImpl passes them; fewer entries throw ArrayIndexOutOfBoundsException.
        String token = (String) params[0];
        String secretKey = (String) params[1];
        SortedMap<String, String> smap = new TreeMap<>();
        smap.put("token", token);
        long timestamp = new Date().getTime();
        smap.put("timestamp", String.valueOf(timestamp));
        // The signature covers the token, the timestamp and the common params, and it is added to
        // the map only afterwards so it is not part of its own input.
        String sign = SignUtil.signKeyNew(secretKey, smap, HttpManager.getInstance().createCommonParams());
        smap.put("signStr", sign);
        HttpManager.getInstance().post("SecurityCenter", smap, false, source, onRequestListener, onRequestDataSourceListener, params);
    }
}
