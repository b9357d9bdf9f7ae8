/*
 * Builds and posts a signed, paged request for charge history to "cnytChargeHis". The token, page
 * number, page size and current timestamp are placed in a key-sorted map and signed with the
 * secret plus common parameters. The signature is then added as signStr, and the full args array
 * is also passed to the post call.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.chargehis.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.cnyt.chargehis.data.CNYTChargeHisHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 账户充值
 */

public class CNYTChargeHisDataSource extends SimpleDataSource<CNYTChargeHisHR> {
    @Override
    public void getRemoteData(BaseDataSource<CNYTChargeHisHR> instance,
                              @NonNull DataSourceListener.OnRequestListener<CNYTChargeHisHR> outerListener,
                              @NonNull DataSourceListener.OnRequestDataSourceListener<CNYTChargeHisHR> innerListener,
                              Object... args) {
        //获取参数
        String token = (String) args[0];
        String secret = (String) args[1];
        // Casting to int unboxes an Integer, so args[2] and args[3] must be Integers. A null value
        // throws NullPointerException.
        int pageIndex = (int) args[2];
        int pageSize = (int) args[3];

        //构建参数
        SortedMap<String, String> signMap = new TreeMap<>();
        signMap.put("token", token);
        signMap.put("pageNo", String.valueOf(pageIndex));
        signMap.put("pageSize", String.valueOf(pageSize));
        // The millisecond timestamp is signed along with the other fields, so each call produces a
        // different signature even for the same page.
        signMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        //生成签名
        String validSign = SignUtil.signKeyNew(secret, signMap, HttpManager.getInstance().createCommonParams());
        //生成数据
        signMap.put("signStr", validSign);
        //请求
        HttpManager.getInstance().post("cnytChargeHis", signMap, false, instance, outerListener, innerListener, args);
    }
}
