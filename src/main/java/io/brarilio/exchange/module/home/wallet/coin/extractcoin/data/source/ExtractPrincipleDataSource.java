/*
 * Sends the signed request for withdrawal principle data: token and coinCode plus a millisecond
 * timestamp go into a key-sorted map, which is signed together with HttpManager's common params
 * and posted under the ExtractPrinciple key.
 */
package io.brarilio.exchange.module.home.wallet.coin.extractcoin.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.coin.extractcoin.data.ExtractPrincipleHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 获取提现原则请求
 * 
 */

public class ExtractPrincipleDataSource extends SimpleDataSource<ExtractPrincipleHR> {
    @Override
    public void getRemoteData(BaseDataSource<ExtractPrincipleHR> dataSource,
                              @NonNull DataSourceListener.OnRequestListener<ExtractPrincipleHR> listener,
                              @NonNull DataSourceListener.OnRequestDataSourceListener<ExtractPrincipleHR> dataSourceListener, Object... params) {

        // Expects at least three params in the order token, signKey, coinCode; signKey only feeds
        // the signature and is never sent as a field.
        String token=(String)params[0];
        String signKey=(String)params[1];
        String coinCode=(String)params[2];
        SortedMap<String, String> reqParams = new TreeMap<>();
        reqParams.put("token", token);
        reqParams.put("coinCode",coinCode);
        reqParams.put("timestamp",String.valueOf(new Date().getTime()));
        // Uses the signKeyNew overload without a mode argument, unlike the withdrawal request,
        // which passes "MD5".
        String sign = SignUtil.signKeyNew(signKey,reqParams, HttpManager.getInstance().createCommonParams());
        reqParams.put("signStr", sign);
        HttpManager.getInstance().post("ExtractPrinciple",
                reqParams, false, dataSource, listener, dataSourceListener,params);

    }

}
