/*
 * Sends an SMS code request without an area code, for a user who is not logged in. The mobile
 * number, code type and timestamp are signed and posted to SendSMSNoLogin.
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

public class PhoneCodeDataSource extends SimpleDataSource<BaseCodeHR> {

    @Override
    public void getRemoteData(BaseDataSource<BaseCodeHR> dataSource, @NonNull DataSourceListener.OnRequestListener<BaseCodeHR> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<BaseCodeHR> ll, Object... params) {
//        发送短信
        String mobile = (String) params[0];
        // Unboxes the Integer type from CodeRepositoryImpl; a null here throws
        // NullPointerException.
        int sendSMSType = (int) params[1];


        // TreeMap orders the fields as mobile, sendSMSType, timestamp for anything iterating the
        // map.
        SortedMap<String, String> bodys = new TreeMap<>();
        bodys.put("mobile" , mobile) ;
        bodys.put("sendSMSType" , String.valueOf(sendSMSType)) ;
        bodys.put("timestamp" , String.valueOf(new Date().getTime())) ;
        // signStr goes in last, so the map passed to the signer holds just the other three fields.
        bodys.put("signStr" , SignUtil.signKeyNew(bodys , HttpManager.getInstance().createCommonParams())) ;

        HttpManager.getInstance().post("SendSMSNoLogin", bodys, false, dataSource, listener, ll, params);
    }
}
