/*
 * Sends an SMS code request that includes an area code, for a user who is not logged in. It posts
 * a signed body to the SendSMSNoLogin endpoint, which PhoneCodeDataSource also uses.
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

public class PhoneCode2DataSource extends SimpleDataSource<BaseCodeHR> {

    @Override
    public void getRemoteData(BaseDataSource<BaseCodeHR> dataSource, @NonNull DataSourceListener.OnRequestListener<BaseCodeHR> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<BaseCodeHR> ll, Object... params) {
//        发送短信
        String mobile = (String) params[0] ;
        int sendSMSType = (int) params[1] ;
        // Index 2 holds the area code supplied by the three-argument requestPhoneCodeNoLogin
        // overload.
        String areaCode = (String) params[2];

        // Sorted keys give the order areaCode, mobile, sendSMSType, timestamp when the map is
        // iterated.
        SortedMap<String, String> bodys = new TreeMap<>();
        bodys.put("mobile" , mobile) ;
        bodys.put("areaCode" , areaCode) ;
        bodys.put("sendSMSType" , String.valueOf(sendSMSType)) ;
        bodys.put("timestamp" , String.valueOf(new Date().getTime())) ;
        // Signing happens before signStr is inserted, so the signature never covers itself.
        bodys.put("signStr" , SignUtil.signKeyNew(bodys , HttpManager.getInstance().createCommonParams())) ;

        HttpManager.getInstance().post("SendSMSNoLogin", bodys, false, dataSource, listener, ll, params);
    }
}
