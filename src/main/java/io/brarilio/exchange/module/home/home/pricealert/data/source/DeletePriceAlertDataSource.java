/*
 * Builds and posts the signed request that closes the price alert for one pair. It reads token,
 * key and pair from args by position and puts token, pair and the current timestamp into a sorted
 * map. It then signs that map with the key plus HttpManager's common params, adds the signature
 * and posts to "priceAlertClose".
 */
package io.brarilio.exchange.module.home.home.pricealert.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.BaseHttpResult;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

public class DeletePriceAlertDataSource extends SimpleDataSource<BaseHttpResult> {
    @Override
    public void getRemoteData(BaseDataSource<BaseHttpResult> dataSource, @NonNull final DataSourceListener.OnRequestListener<BaseHttpResult> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<BaseHttpResult> dataSourceListener, Object... args) {
        String token = (String) args[0];
        String key = (String) args[1];
        String pair = (String) args[2];

        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("exchangeCode", pair);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The signature is computed before signStr is put into the map, so it covers only the
        // entries above. A parameter added after this line would be sent but not signed.
        String signStr = SignUtil.signKeyNew(key, params, HttpManager.getInstance().createCommonParams());
        params.put("signStr", signStr);
        HttpManager.getInstance().post("priceAlertClose", params, false, dataSource, listener, dataSourceListener, args);
    }
}
