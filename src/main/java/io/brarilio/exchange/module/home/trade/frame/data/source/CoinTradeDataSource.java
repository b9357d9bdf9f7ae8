/*
 * Builds the coin-trade request: it takes the exchange code from params, adds a millisecond
 * timestamp, signs the sorted map with SignUtil and posts it to MarketExchange, with the results
 * routed to the given listeners.
 */
package io.brarilio.exchange.module.home.trade.frame.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.frame.data.CoinTradeHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class CoinTradeDataSource extends SimpleDataSource<CoinTradeHR> {

    @Override
    public void getRemoteData(BaseDataSource<CoinTradeHR> rootDataSource, @NonNull DataSourceListener.OnRequestListener<CoinTradeHR> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<CoinTradeHR> dataSourceListener, Object... params) {
        // params must hold a String first. Another type throws ClassCastException, and an empty
        // array throws ArrayIndexOutOfBoundsException.
        final String exchangeCode = (String) params[0];

        // TreeMap keeps its keys sorted, so the map handed to the signer iterates in the same
        // order every time.
        SortedMap<String, String> map = new TreeMap<>();
        map.put("exchangeCode", exchangeCode);

        map.put("timestamp", String.valueOf(new Date().getTime()));
        String signStr = SignUtil.signKeyNew(map, HttpManager.getInstance().createCommonParams());
        // signStr is added after signing, so it is not among the signed entries.
        map.put("signStr", signStr);

        HttpManager.getInstance().post("MarketExchange", map,
                false, rootDataSource, listener, dataSourceListener, params);
    }

}
