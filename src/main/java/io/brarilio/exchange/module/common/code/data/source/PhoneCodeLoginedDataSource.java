/*
 * Sends an SMS code request for a logged-in user. The code type, session token and timestamp form
 * the body, which is signed with the caller's key and posted to SendSmsAfterLogin.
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

public class PhoneCodeLoginedDataSource extends SimpleDataSource<BaseCodeHR> {
    @Override
    public void getRemoteData(BaseDataSource<BaseCodeHR> dataSource, @NonNull DataSourceListener.OnRequestListener<BaseCodeHR> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<BaseCodeHR> ll, Object... params) {
        String phone = (String) params[0];
        int sendSMSType = (int) params[1];
        String token = (String) params[2];
        // key comes from the caller and is used only as the signing key below, never sent as a
        // field.
        String key = (String) params[3];

        SortedMap<String, String> bodys = new TreeMap<>();

        bodys.put("sendSMSType" , String.valueOf(sendSMSType)) ;
        bodys.put("token" , token) ;
        bodys.put("timestamp" , String.valueOf(new Date().getTime())) ;
        // Uses the keyed signKeyNew overload, unlike the sources for users who are not logged in.
        // signStr is inserted only after the signature is computed from the three fields.
        bodys.put("signStr" , SignUtil.signKeyNew(key, bodys, HttpManager.getInstance().createCommonParams())) ;
        HttpManager.getInstance().post("SendSmsAfterLogin", bodys, false, dataSource, listener, ll, params);
    }
}
