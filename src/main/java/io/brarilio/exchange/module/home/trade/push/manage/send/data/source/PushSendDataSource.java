/*
 * Builds and posts the signed sendPush page request. Token, page number, page size and a
 * millisecond timestamp go into a sorted map. A signStr computed by SignUtil from the secret key
 * and HttpManager's common params is added, and the map is posted.
 */
package io.brarilio.exchange.module.home.trade.push.manage.send.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.push.manage.send.data.PushSendHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

public class PushSendDataSource extends SimpleDataSource<PushSendHR> {

    @Override
    public void getRemoteData(BaseDataSource<PushSendHR> dataSource, @NonNull DataSourceListener.OnRequestListener<PushSendHR> listener,
                              @NonNull DataSourceListener.OnRequestDataSourceListener<PushSendHR> dataSourceListener, Object... params) {

        String token = (String) params[0];
        String secretKey = (String) params[1];

        // params[2] and params[3] must be Integers; unboxing a null throws NullPointerException.
        int pageNo = (int) params[2];
        int pageSize = (int) params[3];

        SortedMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("token", token);

        // Numbers are sent as strings, so page 2 with size 10 becomes "2" and "10".
        treeMap.put("pageNo", String.valueOf(pageNo));
        treeMap.put("pageSize", String.valueOf(pageSize));

        treeMap.put("timestamp", String.valueOf(System.currentTimeMillis()));

        treeMap.put("signStr", SignUtil.signKeyNew(secretKey, treeMap, HttpManager.getInstance().createCommonParams()));

        HttpManager.getInstance().post("sendPush", treeMap, false,
                dataSource, listener, dataSourceListener, params);
    }
}
