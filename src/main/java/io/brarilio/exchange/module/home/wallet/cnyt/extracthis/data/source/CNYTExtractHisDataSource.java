/*
 * Sends a signed "cnytExtractHis" POST for one page of history. It reads token, signKey, pageNo
 * and pageSize from args by position and puts them with the current time into a sorted map. It
 * signs them together with HttpManager's common parameters, adds the sign as signStr, and lets
 * HttpManager perform the request and call both listeners.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.extracthis.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.cnyt.extracthis.data.CNYTExtractHisHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Description：CNYTExtractHisDataSource
 */

public class CNYTExtractHisDataSource extends SimpleDataSource<CNYTExtractHisHR> {
    @Override
    public void getRemoteData(BaseDataSource<CNYTExtractHisHR> dataSource, @NonNull DataSourceListener.OnRequestListener<CNYTExtractHisHR> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<CNYTExtractHisHR> dataSourceListener, Object... args) {
        String token = (String) args[0];
        String signKey = (String) args[1];
        // The casts unbox Integer values, so a null or non-Integer argument throws here.
        int pageNo = (int) args[2];
        int pageSize = (int) args[3];
        //1.准备参数，并通过SortedMap形式
        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        // The millisecond timestamp changes between calls, so the sign differs on each request.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        //2.将http全部参数及signkey生成sign
        String sign = SignUtil.signKeyNew(signKey, params, HttpManager.getInstance().createCommonParams());
        // Added only after signing, so the signature is not part of its own input.
        params.put("signStr", sign);
        //3.交给HttpManager处理网络请求
        HttpManager.getInstance().post("cnytExtractHis", params, false, dataSource, listener, dataSourceListener, args);
    }
}
