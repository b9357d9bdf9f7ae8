/*
 * Sends an email code request for a user who is not logged in. It builds a signed form body from
 * the mail address and type, then posts it to the LoginEmailCodeNoLogin endpoint through
 * HttpManager.
 */
package io.brarilio.exchange.module.common.code.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.common.code.data.BaseCodeHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

public class EmailCodeDataSource extends SimpleDataSource<BaseCodeHR> {

    @Override
    public void getRemoteData(BaseDataSource<BaseCodeHR> dataSource, @NonNull DataSourceListener.OnRequestListener<BaseCodeHR> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<BaseCodeHR> ll, Object... params) {
//        发送邮箱
        String mail = (String) params[0];
        // The cast unboxes the Integer that CodeRepositoryImpl placed at index 1; a missing, null
        // or non-Integer value throws here.
        int sendMailType = (int) params[1];
        SortedMap<String, String> bodys = new TreeMap<>();
        bodys.put("mail" , mail) ;
        bodys.put("sendMailType" , String.valueOf(sendMailType)) ;
        bodys.put("timestamp" , String.valueOf(System.currentTimeMillis())) ;
        // signKeyNew runs before signStr is added, so the map it receives holds only mail,
        // sendMailType and timestamp, in sorted key order, alongside createCommonParams().
        bodys.put("signStr" , SignUtil.signKeyNew(bodys , HttpManager.getInstance().createCommonParams())) ;

        HttpManager.getInstance().post("LoginEmailCodeNoLogin", bodys, false, dataSource, listener, ll, params);
    }
}
