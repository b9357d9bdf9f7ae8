/*
 * Fetches the user's score from the server. getRemoteData builds a sorted parameter map from a
 * token and the current time in milliseconds. It signs that map with MD5 using the sign key and
 * the HTTP manager's common parameters, then posts it as the "UserScore" request, which reports
 * back through the given listeners.
 */
package io.brarilio.exchange.module.home.me.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.me.data.UserScoreHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class UserScoreDataSource extends SimpleDataSource<UserScoreHR> {
    @Override
    public void getRemoteData(BaseDataSource<UserScoreHR> dataSource, @NonNull DataSourceListener.OnRequestListener<UserScoreHR> requestListener, @NonNull DataSourceListener.OnRequestDataSourceListener<UserScoreHR> requestDataSourceListener, Object... args) {
        // args must hold the token at index 0 and the sign key at index 1. Fewer elements throw
        // ArrayIndexOutOfBoundsException, and non-string values throw ClassCastException.
        String token = (String) args[0];
        String signKey = (String) args[1];

        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("timestamp", String.valueOf(new Date().getTime()));
        // The signature is computed before signStr is put into the map, so it is taken over the
        // token and timestamp entries only.
        params.put("signStr", SignUtil.signKeyNew(signKey, params, HttpManager.getInstance().createCommonParams(), "MD5"));

        // The original args are passed through unchanged along with the signed parameters.
        HttpManager.getInstance().post("UserScore", params,
                false, dataSource, requestListener, requestDataSourceListener, args);
    }
}
