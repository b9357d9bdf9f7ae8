/*
 * Exchanges a stored token for a login result by posting a signed LoginByToken request.
 */
package io.brarilio.exchange.module.home.home.frame.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener.OnRequestDataSourceListener;
import io.brarilio.exchange.base.data.DataSourceListener.OnRequestListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.home.frame.data.LoginResTokenHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class LoginWithTokenDataSource extends SimpleDataSource<LoginResTokenHR> {
    @Override
    public void getRemoteData(BaseDataSource<LoginResTokenHR> source,
                                 @NonNull OnRequestListener<LoginResTokenHR> listener,
                                 @NonNull OnRequestDataSourceListener<LoginResTokenHR> dataSourceListener,
                                 Object... objs) {

        String token = (String) objs[0];
        String signKey = (String) objs[1];
        SortedMap<String, String> sortedMap = new TreeMap<>();
        // token is put with no emptiness check, unlike LocationDataSource, so an empty token is
        // still sent.
        sortedMap.put("token", token);
        sortedMap.put("timestamp", String.valueOf(new Date().getTime()));
        // Unlike the other home sources, signing here uses the four-argument signKeyNew with the
        // caller's signKey and the "MD5" name. It runs before signStr is inserted, so its input is
        // token and timestamp plus the common params.
        sortedMap.put("signStr", SignUtil.signKeyNew(signKey, sortedMap, HttpManager.getInstance().createCommonParams(), "MD5"));

        HttpManager.getInstance().post("LoginByToken", sortedMap, false, source, listener, dataSourceListener, objs);
    }
}
