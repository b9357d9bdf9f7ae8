/*
 * Builds and sends the signed withdrawal POST: it unpacks nine positional params, folds the
 * one-time code into a single totpCode field, stamps the time, signs the key-sorted map while
 * passing "MD5" to the signer, and posts it under the ExtractCoin key.
 */
package io.brarilio.exchange.module.home.wallet.coin.extractcoin.data.source;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.coin.extractcoin.viewmodel.ExtractCoinRes;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 提现请求
 * 
 */
public class ExtractCoinDataSource extends SimpleDataSource<ExtractCoinRes> {
    @Override
    public void getRemoteData(BaseDataSource<ExtractCoinRes> dataSource,
                              @NonNull DataSourceListener.OnRequestListener<ExtractCoinRes> listener,
                              @NonNull DataSourceListener.OnRequestDataSourceListener<ExtractCoinRes> dataSourceListener, Object... params) {

        String token=(String) params[0];
        String signKey=(String)params[1];
        String coinCode=(String) params[2];
        String address=(String) params[3];
        double amount=(double) params[4];
        String tradePwd=(String)params[5];
        String emailCode=(String)params[6];
        String totpCode=(String)params[7];
        int def=(int)params[8];
        String smsCode=null;
        // With def == 1 the code in params[6] is moved to smsCode and emailCode is cleared, so at
        // most one of the two is non-empty.
        if(def==1){ //短信验证
            smsCode=emailCode;
            emailCode=null;
        }


        SortedMap<String, String> reqParams = new TreeMap<>();
        reqParams.put("token", token);
        reqParams.put("coinCode",coinCode);
        reqParams.put("address",address);
        // amount+"" uses Double.toString, so 5 becomes "5.0" and 0.0001 becomes "1.0E-4".
        reqParams.put("withdrawAmount", amount+"");
        reqParams.put("tradePwd", tradePwd);
        // Priority is totpCode, then smsCode, then emailCode; if all are empty no totpCode key is
        // sent. Example: def 1, empty totpCode and params[6] "123456" gives totpCode=123456.
        if(!TextUtils.isEmpty(totpCode)){
            reqParams.put("totpCode", totpCode);
        }else{
            if(!TextUtils.isEmpty(smsCode)){
                reqParams.put("totpCode", smsCode);
            }else{
                if(!TextUtils.isEmpty(emailCode)){
                    reqParams.put("totpCode", emailCode);
                }
            }
        }
        reqParams.put("timestamp",String.valueOf(new Date().getTime()));
        // The signature is computed before signStr is added, so signStr is not part of what is
        // signed.
        String sign = SignUtil.signKeyNew(signKey,reqParams, HttpManager.getInstance().createCommonParams(),"MD5");
        reqParams.put("signStr", sign);
        HttpManager.getInstance().post("ExtractCoin",
                reqParams, false, dataSource, listener, dataSourceListener,params);
    }

}
