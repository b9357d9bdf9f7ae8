/*
 * Builds and posts a signed request to cancel a charge order. The token, order ID and current
 * timestamp go into a key-sorted map, and the signature is computed over that map with the secret
 * and common parameters. The signature is then added as signStr before the map is posted to
 * "cnytCancelCharge".
 */
package io.brarilio.exchange.module.home.wallet.cnyt.chargehis.data.source;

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
 * 撤销充值
 */

public class CNYTChargeCancelDataSource extends SimpleDataSource<BaseHttpResult> {
    @Override
    public void getRemoteData(BaseDataSource<BaseHttpResult> instance,
                              @NonNull DataSourceListener.OnRequestListener<BaseHttpResult> outerListener,
                              @NonNull DataSourceListener.OnRequestDataSourceListener<BaseHttpResult> innerListener,
                              Object... args) {
        //获取参数
        String token = (String) args[0];
        // The arguments are positional: args[0] is the token, args[1] the secret and args[2] the
        // order ID. Each is cast to String, so any other type throws ClassCastException.
        String secret = (String) args[1];
        String orderId = (String) args[2];
        //构建参数
        SortedMap<String, String> signMap = new TreeMap<>();
        // TreeMap keeps the keys sorted, so signing sees them in a fixed order. The secret is not
        // put in the map and is used only for signing.
        signMap.put("token", token);
        signMap.put("orderId", orderId);
        signMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        //生成签名
        String validSign = SignUtil.signKeyNew(secret, signMap, HttpManager.getInstance().createCommonParams());
        //生成数据
        signMap.put("signStr", validSign);
        //请求
        HttpManager.getInstance().post("cnytCancelCharge", signMap, false, instance, outerListener, innerListener, args);
    }
}
