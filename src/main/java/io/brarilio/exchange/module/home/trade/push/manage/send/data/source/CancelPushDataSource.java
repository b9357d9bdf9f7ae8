/*
 * Builds and posts the signed cancelPush request. It reads the token, secret key and order number
 * from the positional params and puts token, orderNo and a millisecond timestamp into a sorted
 * map. It then adds a signStr made by SignUtil from the secret key, that map and HttpManager's
 * common params, and posts the map.
 */
package io.brarilio.exchange.module.home.trade.push.manage.send.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.push.manage.send.data.CancelPushResHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

public class CancelPushDataSource extends SimpleDataSource<CancelPushResHR> {

    @Override
    public void getRemoteData(BaseDataSource<CancelPushResHR> dataSource, @NonNull DataSourceListener.OnRequestListener<CancelPushResHR> listener,
                              @NonNull DataSourceListener.OnRequestDataSourceListener<CancelPushResHR> dataSourceListener, Object... params) {

        // params must hold three Strings in this order; a shorter array throws
        // ArrayIndexOutOfBoundsException and a non-String throws ClassCastException.
        String token = (String) params[0];
        String secretKey = (String) params[1];

        String orderNo = (String) params[2];

        SortedMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("token", token);
        treeMap.put("orderNo", orderNo);
        treeMap.put("timestamp", String.valueOf(System.currentTimeMillis()));

        // signStr is put in last, after every field handed to SignUtil is already in the map.
        treeMap.put("signStr", SignUtil.signKeyNew(secretKey, treeMap, HttpManager.getInstance().createCommonParams()));

        HttpManager.getInstance().post("cancelPush", treeMap, false,
                dataSource, listener, dataSourceListener, params);
    }
}
