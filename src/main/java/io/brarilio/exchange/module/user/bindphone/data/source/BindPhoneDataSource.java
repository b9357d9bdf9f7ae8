/*
 * Builds and signs the form for a phone-binding POST and sends it to the bindPhone endpoint
 * through the shared HttpManager, passing the listeners and the original params along.
 */
package io.brarilio.exchange.module.user.bindphone.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.user.bindphone.data.BindPhoneResHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Des: 绑定手机请求数据
 */

public class BindPhoneDataSource extends SimpleDataSource<BindPhoneResHR> {
    @Override
    public void getRemoteData(BaseDataSource<BindPhoneResHR> source, @NonNull DataSourceListener.OnRequestListener<BindPhoneResHR> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<BindPhoneResHR> requestDataSourceListener, Object... params) {
        // The five params must be strings in this order: token, secretKey, phone, areaCode,
        // phoneCode. Any other type fails the cast.
        String token = (String) params[0];
        String secretKey = (String) params[1];
        String phone = (String) params[2];
        String areaCode = (String) params[3];
        String phoneCode = (String) params[4];
        // A TreeMap keeps the keys sorted, so the signer sees areaCode, phone, phoneCode,
        // timestamp and token in that order.
        SortedMap<String, String> data = new TreeMap<>();
        data.put("token", token);
        data.put("phone", phone);
        data.put("areaCode", areaCode);
        data.put("phoneCode", phoneCode);
        data.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The secret key is only used for signing and is not put in the form. signStr is added
        // after signing, so it is not part of its own input.
        data.put("signStr", SignUtil.signKeyNew(secretKey, data, HttpManager.getInstance().createCommonParams()));
        HttpManager.getInstance().post("bindPhone", data, false, source, listener, requestDataSourceListener, params);
    }
}
