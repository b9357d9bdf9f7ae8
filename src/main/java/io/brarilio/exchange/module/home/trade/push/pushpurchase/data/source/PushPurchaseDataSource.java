package io.brarilio.exchange.module.home.trade.push.pushpurchase.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.push.pushpurchase.data.PushPurchaseHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Builds and sends a signed "pushPurchase" POST requesting one page of push purchases for a left
 * currency code.
 */
public class PushPurchaseDataSource extends SimpleDataSource<PushPurchaseHR> {
    @Override
    public void getRemoteData(BaseDataSource<PushPurchaseHR> request, @NonNull DataSourceListener.OnRequestListener<PushPurchaseHR> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<PushPurchaseHR> dataSourceListener, Object... args) {
        // Args are token, secretKey, leftCode, pageNo and pageSize, in that order. The two ints
        // are unboxed from Integer, so a null or non-Integer value throws.
        String token = (String) args[0];
        String secretKey = (String) args[1];
        String leftCode = (String) args[2];
        int pageNo = (Integer) args[3];
        int pageSize = (Integer) args[4];

        // A sorted map gives SignUtil a stable key order. Page numbers are sent as decimal
        // strings.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("leftCode", leftCode);
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // signStr is put into the map only after signing, so the signature covers every other
        // parameter plus a fresh millisecond timestamp, but not secretKey itself.
        params.put("signStr", SignUtil.signKeyNew(secretKey, params, HttpManager.getInstance().createCommonParams()));

        HttpManager.getInstance().post("pushPurchase", params, false, request, listener, dataSourceListener, args);
    }
}
