/*
 * Fetches the exchange pair list by posting a signed request to the ExchangePairList endpoint.
 * Apart from the signature, the only parameter is the current timestamp in milliseconds.
 */
package io.brarilio.exchange.module.home.home.frame.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener.OnRequestDataSourceListener;
import io.brarilio.exchange.base.data.DataSourceListener.OnRequestListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.home.frame.data.ExchangeTypeListHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class ExchangeTypeListDataSource extends SimpleDataSource<ExchangeTypeListHR> {
    @Override
    public void getRemoteData(BaseDataSource<ExchangeTypeListHR> source,
                                 @NonNull OnRequestListener<ExchangeTypeListHR> listener,
                                 @NonNull OnRequestDataSourceListener<ExchangeTypeListHR> dataSourceListener,
                                 Object... objs) {

        // Same order as the other sources: fill the sorted map, compute signStr from it and the
        // common params, then insert signStr last so it is not part of its own input.
        SortedMap<String, String> sortedMap = new TreeMap<>();
        sortedMap.put("timestamp", String.valueOf(new Date().getTime()));
        sortedMap.put("signStr", SignUtil.signKeyNew(sortedMap, HttpManager.getInstance().createCommonParams()));

        HttpManager.getInstance().post("ExchangePairList", sortedMap, false, source, listener, dataSourceListener, objs);
    }
}
