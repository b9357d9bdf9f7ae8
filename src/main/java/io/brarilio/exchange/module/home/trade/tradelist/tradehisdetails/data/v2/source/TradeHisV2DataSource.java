/*
 * Builds the signed parameters for one trade history page and posts them to the "TradeEntrustHis"
 * endpoint. Request fields come from the repository's params array, and the signature covers the
 * sorted map together with HttpManager's common params.
 */
package io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails.data.v2.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails.data.v2.TradeHistoryV2;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 历史成交单 DataSource
 */

public class TradeHisV2DataSource extends SimpleDataSource<TradeHistoryV2> {
    @Override
    public void getRemoteData(BaseDataSource<TradeHistoryV2> dataSource,
                              @NonNull DataSourceListener.OnRequestListener<TradeHistoryV2> listener,
                              @NonNull DataSourceListener.OnRequestDataSourceListener<TradeHistoryV2> dataSourceListener, Object... params) {
        // Positional casts: a different order or a missing slot throws ClassCastException or
        // ArrayIndexOutOfBoundsException.
        String accessToken = (String) params[0];
        String SECRET = (String) params[1];
        String exchangeCode = (String) params[2];
        int type = (int) params[3];//如果传-1,不传type
        int pageNo = (int) params[4];

        // TreeMap keeps the keys in alphabetical order, so the signing input has a fixed key
        // order.
        SortedMap<String, String> map = new TreeMap<>();
        map.put("token", accessToken);
        map.put("exchangeCode", exchangeCode);
        if (type != -1) {
            map.put("type", type + "");
        }
        map.put("pageNo", pageNo + "");
        // Current time in epoch milliseconds, sent as a string and covered by the signature.
        map.put("timestamp", new Date().getTime() + "");
        String signStr = SignUtil.signKeyNew(SECRET, map, HttpManager.getInstance().createCommonParams(), "MD5");

        // Added after signing, so the signature is not part of its own input.
        map.put("signStr", signStr);
        //请求
        HttpManager.getInstance().post(
                "TradeEntrustHis",
                map, false, dataSource, listener, dataSourceListener, params);
    }
}
