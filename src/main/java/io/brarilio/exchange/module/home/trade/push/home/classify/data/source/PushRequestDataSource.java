/*
 * Builds and signs a push submission for the given push code and amount, then posts it through
 * HttpManager.
 */
package io.brarilio.exchange.module.home.trade.push.home.classify.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.push.home.classify.data.PushRequestResHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

@SuppressWarnings("ALL")
public class PushRequestDataSource extends SimpleDataSource<PushRequestResHR> {

    @Override
    public void getRemoteData(BaseDataSource<PushRequestResHR> dataSource, @NonNull DataSourceListener.OnRequestListener<PushRequestResHR> requestListener, @NonNull DataSourceListener.OnRequestDataSourceListener<PushRequestResHR> requestDataSourceListener, Object... args) {
        // args arrive as token, secret, pushCode, amount, tradePwd, and amount must arrive as a
        // Double for the cast to work.
        String token = (String) args[0];
        // The secret serves only as a signing input and is never put into params.
        String secret = (String) args[1];
        String pushCode = (String) args[2];
        double amount = (double) args[3];
        String tradePwd = (String) args[4];

        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("pushCode", pushCode);
        // String.valueOf prints the double the way Java does, so 1.5 becomes 1.5 and 100 becomes
        // 100.0.
        params.put("amount", String.valueOf(amount));
        params.put("tradePwd", tradePwd);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The signature is computed over params before signStr is added.
        String keyStr = SignUtil.signKeyNew(secret,params, HttpManager.getInstance().createCommonParams());
        params.put("signStr",keyStr);

        HttpManager.getInstance().post("submitPush",
                params,false,
                dataSource, requestListener, requestDataSourceListener, args);
    }
}
