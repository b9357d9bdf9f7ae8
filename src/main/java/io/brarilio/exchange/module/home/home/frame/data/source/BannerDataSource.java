/*
 * Fetches banners by posting a signed request to the Banner endpoint; only the remote step is
 * overridden here.
 */
package io.brarilio.exchange.module.home.home.frame.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener.OnRequestDataSourceListener;
import io.brarilio.exchange.base.data.DataSourceListener.OnRequestListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.home.frame.data.BannerHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class BannerDataSource extends SimpleDataSource<BannerHR> {

    @Override
    public void getRemoteData(BaseDataSource<BannerHR> source,
                                 @NonNull OnRequestListener<BannerHR> listener,
                                 @NonNull OnRequestDataSourceListener<BannerHR> dataSourceListener,
                                 Object... objs) {

        // TreeMap keeps parameters in key order, so any iteration over the map, including during
        // signing, runs alphabetically by key.
        SortedMap<String, String> sortedMap = new TreeMap<>();
        sortedMap.put("timestamp", String.valueOf(new Date().getTime()));
        // The signature is computed before signStr is inserted, so its input is the timestamp
        // entry plus the common params, never signStr itself.
        sortedMap.put("signStr", SignUtil.signKeyNew(sortedMap, HttpManager.getInstance().createCommonParams()));

        HttpManager.getInstance().post("Banner", sortedMap, false, source, listener, dataSourceListener, objs);
    }

}
