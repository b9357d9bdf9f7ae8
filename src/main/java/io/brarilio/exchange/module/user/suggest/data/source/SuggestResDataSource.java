/*
 * Sends the suggestion commit request. It unpacks five positional params, puts the request fields
 * and a timestamp into a sorted map, and signs that map with MD5 using the secret key and the
 * common HTTP params. It then adds the signature and posts the map under "SuggestCommit".
 */
package io.brarilio.exchange.module.user.suggest.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.user.suggest.data.SuggestResHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class SuggestResDataSource extends SimpleDataSource<SuggestResHR> {

    @Override
    public void getRemoteData(BaseDataSource<SuggestResHR> dataSource,
        @NonNull DataSourceListener.OnRequestListener<SuggestResHR> requestListener,
        @NonNull DataSourceListener.OnRequestDataSourceListener<SuggestResHR> dataSourceListener,
        Object... params) {

        // Params are read by position and cast directly, so callers must pass exactly token,
        // secretKey, type as an int, content and pid in this order.
        String token = (String) params[0];
        String secretKey = (String) params[1];
        int type = (int) params[2];
        String content = (String) params[3];
        String pid = (String) params[4];

        // TreeMap keeps the keys sorted, so the signing input always has the same field order.
        SortedMap<String, String> signParams = new TreeMap<>();
        signParams.put("token", token);
        signParams.put("type", String.valueOf(type));
        signParams.put("content", content);
        // String.valueOf turns a null pid into the text "null" rather than leaving the entry null.
        signParams.put("pid", String.valueOf(pid));
        // Milliseconds since the epoch, taken fresh for each request so each signature differs.
        String currentTime = String.valueOf(new Date().getTime());
        signParams.put("timestamp", currentTime);
        // The secret key is used only for signing and is never put into the posted map.
        String signStr = SignUtil
            .signKeyNew(secretKey, signParams, HttpManager.getInstance().createCommonParams(),
                "MD5");
        // Added after signing, so the signature is not part of its own input.
        signParams.put("signStr", signStr);

        HttpManager.getInstance().post("SuggestCommit", signParams, false,
            dataSource, requestListener, dataSourceListener, params);
    }
}
