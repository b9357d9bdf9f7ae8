/*
 * Sends an email code request for a logged-in user. The body carries the code type, session token
 * and a timestamp, is signed with the caller's key, and is posted to LoginEmailCodeAfterLogin.
 */
package io.brarilio.exchange.module.common.code.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.common.code.data.BaseCodeHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class EmailCodeLoginedDataSource extends SimpleDataSource<BaseCodeHR> {
    @Override
    public void getRemoteData(BaseDataSource<BaseCodeHR> dataSource, @NonNull DataSourceListener.OnRequestListener<BaseCodeHR> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<BaseCodeHR> taskListener, Object... params) {
        String mail = (String) params[0];
        int sendMailType = (int) params[1];
        String token = (String) params[2];
        String key = (String) params[3] ;
        // TreeMap keeps keys sorted, so iterating the map yields sendMailType, timestamp, token in
        // that order.
        SortedMap<String, String> bodys = new TreeMap<>();

        bodys.put("sendMailType" , "" + sendMailType) ;
        bodys.put("token" , token) ;
        bodys.put("timestamp" , String.valueOf(new Date().getTime())) ;
        // key is only an argument to the signer and is never placed in the body. signStr is added
        // after signing, so it is not part of the signer's input.
        bodys.put("signStr" , SignUtil.signKeyNew(key, bodys, HttpManager.getInstance().createCommonParams())) ;
        HttpManager.getInstance().post("LoginEmailCodeAfterLogin", bodys, false, dataSource, listener, taskListener, params);
    }
}
