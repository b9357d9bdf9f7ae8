/*
 * Uploads the device location through a signed uploadLocation request built from the positional
 * arguments that HomeRepositoryImpl forwards.
 */
package io.brarilio.exchange.module.home.home.frame.data.source;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener.OnRequestDataSourceListener;
import io.brarilio.exchange.base.data.DataSourceListener.OnRequestListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.BaseHttpResult;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

public class LocationDataSource extends SimpleDataSource<BaseHttpResult> {
    @Override
    public void getRemoteData(BaseDataSource<BaseHttpResult> source,
                                 @NonNull OnRequestListener<BaseHttpResult> listener,
                                 @NonNull OnRequestDataSourceListener<BaseHttpResult> dataSourceListener,
                                 Object... objs) {

        // Indexes 0 to 7 must match the order in requestUploadLocation; a shorter array throws
        // ArrayIndexOutOfBoundsException here, since nothing is caught.
        String token = (String) objs[0];
        String signKey = (String) objs[1];
        // Casting an Object to double needs a boxed Double; a boxed Float or Integer would throw
        // ClassCastException.
        double xPoint = (double) objs[2];
        double yPoint = (double) objs[3];
        String country = (String) objs[4];
        String province = (String) objs[5];
        String city = (String) objs[6];
        String street = (String) objs[7];
        SortedMap<String, String> sortedMap = new TreeMap<>();
        // token is optional and left out when null or empty; the coordinates, province, city and
        // area are always put.
        if (!TextUtils.isEmpty(token)) {
            sortedMap.put("token", token);
        }
        sortedMap.put("xPoint", String.valueOf(xPoint));
        sortedMap.put("yPoint", String.valueOf(yPoint));
        sortedMap.put("province", province);
        sortedMap.put("city", city);
        // The street value is sent under the key area.
        sortedMap.put("area", street);
        // Milliseconds since the epoch, the same unit the other sources get from Date.getTime.
        sortedMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        sortedMap.put("signStr", SignUtil.signKeyNew(sortedMap, HttpManager.getInstance().createCommonParams()));

        HttpManager.getInstance().post("uploadLocation", sortedMap, false, source, listener, dataSourceListener, objs);
    }
}
