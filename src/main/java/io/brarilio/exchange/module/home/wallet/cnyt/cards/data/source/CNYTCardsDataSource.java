/*
 * Builds and posts the signed card-list request. Token and sign key are read from args[0] and
 * args[1]. The token and the current millisecond timestamp go into a sorted map, which signKeyNew
 * signs together with HttpManager's common parameters. The signature is then added as signStr and
 * the map is posted to the "cnytCards" endpoint.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.cards.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.cnyt.cards.data.CNYTCardsHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

public class CNYTCardsDataSource extends SimpleDataSource<CNYTCardsHR> {

    @Override
    public void getRemoteData(BaseDataSource<CNYTCardsHR> baseDataSource, @NonNull DataSourceListener.OnRequestListener<CNYTCardsHR> onRequestListener, @NonNull DataSourceListener.OnRequestDataSourceListener<CNYTCardsHR> onRequestDataSourceListener, Object... args) {
        String token = (String) args[0];
        String signKey = (String) args[1];
        // A TreeMap keeps the parameters in key order, which is the form handed to the signing
        // call.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        String signStr = SignUtil.signKeyNew(signKey, params, HttpManager.getInstance().createCommonParams());
        // signStr is added after signing, so it is not part of its own signed input.
        params.put("signStr", signStr);
        HttpManager.getInstance().post("cnytCards", params, false, baseDataSource, onRequestListener, onRequestDataSourceListener, args);
    }
}
