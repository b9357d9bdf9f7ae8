/*
 * Builds and posts the signed delete-card request. Token, sign key and bank id are read from
 * args[0], args[1] and args[2]. The token, bank id and current millisecond timestamp go into a
 * sorted map, which signKeyNew signs together with HttpManager's common parameters. The signature
 * is then added as signStr and the map is posted to the "deleteBankCard" endpoint.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.cards.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.BaseHttpResult;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

public class CNYTDeleteCardDataSource extends SimpleDataSource<BaseHttpResult> {

    @Override
    public void getRemoteData(BaseDataSource<BaseHttpResult> baseDataSource, @NonNull DataSourceListener.OnRequestListener<BaseHttpResult> onRequestListener, @NonNull DataSourceListener.OnRequestDataSourceListener<BaseHttpResult> onRequestDataSourceListener, Object... args) {
        String token = (String) args[0];
        String signKey = (String) args[1];
        String bankId = (String) args[2];
        // A TreeMap keeps the parameters in key order, which is the form handed to the signing
        // call.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("bankId", bankId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        String signStr = SignUtil.signKeyNew(signKey, params, HttpManager.getInstance().createCommonParams());
        // signStr is added after signing, so it is not part of its own signed input.
        params.put("signStr", signStr);
        HttpManager.getInstance().post("deleteBankCard", params, false, baseDataSource, onRequestListener, onRequestDataSourceListener, args);
    }
}
