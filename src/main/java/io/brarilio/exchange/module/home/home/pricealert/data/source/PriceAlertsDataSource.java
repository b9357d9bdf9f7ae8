/*
 * Fetches the user's price alert list by posting a signed request to "priceAlerts". Token and key
 * come from args[0] and args[1]. Only the token and the current timestamp go into the sorted map,
 * which is signed with the key and HttpManager's common params before signStr is added.
 */
package io.brarilio.exchange.module.home.home.pricealert.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.home.pricealert.data.PriceAlertsHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

public class PriceAlertsDataSource extends SimpleDataSource<PriceAlertsHR> {
    @Override
    public void getRemoteData(BaseDataSource<PriceAlertsHR> dataSource, @NonNull final DataSourceListener.OnRequestListener<PriceAlertsHR> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<PriceAlertsHR> dataSourceListener, Object... args) {

        String token = (String) args[0];
        String key = (String) args[1];

        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The timestamp is added before signing so the signature covers it. signStr is computed
        // first and then stored, so it is not part of its own input.
        String signStr = SignUtil.signKeyNew(key, params, HttpManager.getInstance().createCommonParams());
        params.put("signStr", signStr);
        HttpManager.getInstance().post("priceAlerts", params, false, dataSource, listener, dataSourceListener, args);
    }
}
