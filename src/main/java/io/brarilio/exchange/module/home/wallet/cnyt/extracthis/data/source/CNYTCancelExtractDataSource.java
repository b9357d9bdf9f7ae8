/*
 * Sends a signed "cnytCancelExtract" POST. Token and order id are read from args by position and
 * put into a sorted map with the current time. A sign is made from signKey, those parameters and
 * HttpManager's common parameters, stored as signStr, and the request is handed to HttpManager
 * along with both listeners.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.extracthis.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.BaseHttpResult;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Description：CNYTCancelExtractDataSource
 */

public class CNYTCancelExtractDataSource extends SimpleDataSource<BaseHttpResult> {
    @Override
    public void getRemoteData(BaseDataSource<BaseHttpResult> dataSource, @NonNull DataSourceListener.OnRequestListener<BaseHttpResult> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<BaseHttpResult> dataSourceListener, Object... args) {
        // The casts need args in the order token, signKey, orderId. A wrong type throws
        // ClassCastException, and too few args throw ArrayIndexOutOfBoundsException.
        String token = (String) args[0];
        String signKey = (String) args[1];
        String orderId = (String) args[2];
        //1.准备参数，并通过SortedMap形式
        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("orderId", orderId);
        // The millisecond timestamp changes between calls, so the sign differs on each request.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        //2.将http全部参数及signkey生成sign
        String sign = SignUtil.signKeyNew(signKey, params, HttpManager.getInstance().createCommonParams());
        // Added only after signing, so the signature is not part of its own input.
        params.put("signStr", sign);
        //3.交给HttpManager处理网络请求
        HttpManager.getInstance().post("cnytCancelExtract", params, false, dataSource, listener, dataSourceListener, args);
    }
}
