/*
 * Builds and sends the signed "receivePush" POST for a page of push records. The request arguments
 * arrive as positional varargs from the repository.
 */
package io.brarilio.exchange.module.home.trade.push.manage.base.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.push.manage.base.data.PushHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

public class PushDataSource extends SimpleDataSource<PushHR> {

    @Override
    public void getRemoteData(final BaseDataSource<PushHR> dataSource,
                              @NonNull final DataSourceListener.OnRequestListener<PushHR> requestListener,
                              @NonNull final DataSourceListener.OnRequestDataSourceListener<PushHR> requestDataSourceListener,
                              Object... objects) {
        // Reads arguments by position; a wrong order or type fails at these casts, and the int
        // casts unbox Integer values.
        String token = (String) objects[0];
        String signKey = (String) objects[1];
        String leftCode = (String) objects[2];
        int inOrOut = (int) objects[3];
        int pageNo = (int) objects[4];
        int pageSize = (int) objects[5];
        // TreeMap keeps the keys sorted, so the signer always receives the parameters in key
        // order.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("leftCode", leftCode);
        params.put("inOrOut", String.valueOf(inOrOut));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        // The timestamp is added before signing so it is covered by the signature.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // signStr goes in after the signature is computed, so it is not part of its own input, and
        // the sign key itself is never sent as a parameter.
        params.put("signStr", SignUtil.signKeyNew(signKey, params, HttpManager.getInstance().createCommonParams()));
        HttpManager.getInstance().post("receivePush", params, false, dataSource, requestListener, requestDataSourceListener, objects);
    }
}
