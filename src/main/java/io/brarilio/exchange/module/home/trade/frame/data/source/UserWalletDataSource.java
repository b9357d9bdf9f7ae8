/*
 * Builds the wallet request: only the exchange type code from params goes into the map, which is
 * posted to TradeMarketWallet.
 */
package io.brarilio.exchange.module.home.trade.frame.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.frame.data.UserWalletHR;

import java.util.SortedMap;
import java.util.TreeMap;

public class UserWalletDataSource extends SimpleDataSource<UserWalletHR> {

    @Override
    public void getRemoteData(BaseDataSource<UserWalletHR> rootDataSource, @NonNull DataSourceListener.OnRequestListener<UserWalletHR> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<UserWalletHR> dataSourceListener, Object... params) {
        final String exchangeTypeCode = (String) params[0];

        SortedMap<String, String> map = new TreeMap<>();
        // Unlike the market and coin-trade requests, this map gets no timestamp and no signStr.
        map.put("exchangeTypeCode", exchangeTypeCode);

        // The boolean passed here is true, while the other two sources pass false; the remaining
        // arguments are forwarded unchanged.
        HttpManager.getInstance().post("TradeMarketWallet", map,
                true, rootDataSource, listener, dataSourceListener, params);
    }
}
