/*
 * Builds and sends the signed confirmPush POST. The four params arrive by position from
 * PushReceiveRepositoryImpl and go into a key-sorted map with a current timestamp. The map is
 * signed with secretKey together with HttpManager's common params, and is then posted with the
 * signature added.
 */
package io.brarilio.exchange.module.home.trade.push.manage.receive.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.push.manage.receive.data.ConfirmPushResHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

public class ConfirmPushDataSource extends SimpleDataSource<ConfirmPushResHR> {


    @Override
    public void getRemoteData(BaseDataSource<ConfirmPushResHR> dataSource, @NonNull
            DataSourceListener.OnRequestListener<ConfirmPushResHR> listener,
                              @NonNull DataSourceListener.OnRequestDataSourceListener<ConfirmPushResHR> infoHandler,
                              Object... params)
    {
         String token = (String)params[0];
         String secretKey = (String)params[1];
         String orderNo = (String)params[2];
         // The cast unboxes an Integer; any other type in slot 3 throws ClassCastException.
         int status = (int)params[3];

        // TreeMap keeps its keys in alphabetical order, so the map is iterated in the same order
        // every time; secretKey is never put into it.
        SortedMap<String, String> builder = new TreeMap<>();
        builder.put("token", token);
        builder.put("orderNo", orderNo);
        builder.put("status", String.valueOf(status));
        builder.put("timestamp", String.valueOf(System.currentTimeMillis()));
        String signStr = SignUtil.signKeyNew(secretKey, builder, HttpManager.getInstance().createCommonParams());
        // Added after signing, so the signature does not cover itself.
        builder.put("signStr", signStr);

        HttpManager.getInstance().post("confirmPush", builder, false, dataSource, listener, infoHandler, params);
    }
}
