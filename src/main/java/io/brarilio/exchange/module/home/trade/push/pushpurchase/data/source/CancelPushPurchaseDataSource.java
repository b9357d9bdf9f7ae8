package io.brarilio.exchange.module.home.trade.push.pushpurchase.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.push.pushpurchase.data.CancelPushPurchaseResHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Builds and sends a signed "pushOrderCancel" POST for one push order.
 */
public class CancelPushPurchaseDataSource extends SimpleDataSource<CancelPushPurchaseResHR> {
    @Override
    public void getRemoteData(BaseDataSource<CancelPushPurchaseResHR> request, @NonNull DataSourceListener.OnRequestListener<CancelPushPurchaseResHR> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<CancelPushPurchaseResHR> dataSourceListener, Object... args) {
        // Args are positional, with token, secretKey and pushCode in that order as passed by the
        // repository. A wrong type fails the cast with ClassCastException.
        String token = (String) args[0];
        String secretKey = (String) args[1];
        String pushCode = (String) args[2];

        // A TreeMap keeps the keys sorted by name, which fixes the order in which parameters reach
        // SignUtil.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("pushCode", pushCode);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The signature is computed before signStr is added, so it covers token, pushCode and
        // timestamp together with the common params. secretKey is used only here and is never sent
        // as a parameter.
        params.put("signStr", SignUtil.signKeyNew(secretKey, params, HttpManager.getInstance().createCommonParams()));

        HttpManager.getInstance().post("pushOrderCancel", params, false, request, listener, dataSourceListener, args);
    }
}
