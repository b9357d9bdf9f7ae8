/*
 * Builds and posts the signed request that sets or changes one pair's price alert. Token, key,
 * pair, both prices and operate are read from args by position. Only positive prices are sent, and
 * the map is signed after the timestamp is added and before signStr is added.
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

public class PriceAlertOperateDataSource extends SimpleDataSource<BaseHttpResult> {
    @Override
    public void getRemoteData(BaseDataSource<BaseHttpResult> dataSource, @NonNull final DataSourceListener.OnRequestListener<BaseHttpResult> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<BaseHttpResult> dataSourceListener, Object... args) {
        String token = (String) args[0];
        String key = (String) args[1];
        String pair = (String) args[2];
        // These casts unbox Double values, so the caller must pass boxed doubles in slots 3 and 4.
        double bottomPrice = (Double) args[3];
        double topPrice = (Double) args[4];
        String operate = (String) args[5];

        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("exchangeCode", pair);
        // A price of 0 or below is left out of the request. With bottom 0 and top 30000, only
        // fHighPrice is sent, as "30000.0".
        if (bottomPrice > 0) {
            params.put("fLowPrice", String.valueOf(bottomPrice));
        }
        if (topPrice > 0) {
            params.put("fHighPrice", String.valueOf(topPrice));
        }
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // Signing happens after every request field is in place; the TreeMap keeps the keys in
        // sorted order.
        String signStr = SignUtil.signKeyNew(key, params, HttpManager.getInstance().createCommonParams());
        params.put("signStr", signStr);
        HttpManager.getInstance().post("priceAlertOperate", params, false, dataSource, listener, dataSourceListener, args);
    }
}
