/*
 * Builds the order-book depth request from params[0] to params[2] (exchange code, size and an
 * optional merge depth) and adds a millisecond timestamp. The sorted map is signed with SignUtil,
 * and the signature is appended before the map is posted to MarketDepth.
 */
package io.brarilio.exchange.module.home.trade.frame.data.source;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.frame.data.TradeMarketHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class TradeMarketDataSource extends SimpleDataSource<TradeMarketHR> {

    @Override
    public void getRemoteData(BaseDataSource<TradeMarketHR> rootDataSource, @NonNull DataSourceListener.OnRequestListener<TradeMarketHR> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<TradeMarketHR> dataSourceListener, Object... params) {
        final String exchangeCode = (String) params[0];
        // params[1] must be an Integer; a null there throws NullPointerException on unboxing.
        final int size = (Integer) params[1];
        final String mergeDepth = (String) params[2];

        SortedMap<String, String> map = new TreeMap<>();
        map.put("exchangeCode", exchangeCode);
        map.put("size", String.valueOf(size));

        map.put("timestamp", String.valueOf(new Date().getTime()));
        // "0" means no depth merging, so the parameter is left out
        if (!TextUtils.isEmpty(mergeDepth) && !mergeDepth.equals("0")) {
            // TextUtils.isEmpty also covers null, so a null or empty mergeDepth is left out too.
            // For example, "0.01" is sent, but "" and "0" are not.
            map.put("mergeDepth", mergeDepth);
        }

        // Signing comes after the optional mergeDepth entry, so the signature covers that entry
        // when it is present; an entry added after this line would be left unsigned.
        String signStr = SignUtil.signKeyNew(map, HttpManager.getInstance().createCommonParams());
        map.put("signStr", signStr);

        HttpManager.getInstance().post("MarketDepth", map,
                false, rootDataSource, listener, dataSourceListener, params);
    }
}
