/*
 * Builds and posts the signed add-wallet request. It reads the eight positional parameters and
 * gathers the request fields in a key-sorted map. It then adds a timestamp, signs the map with the
 * secret key and the common params, and posts it with the signature attached.
 */
package io.brarilio.exchange.module.home.wallet.coin.addwallet.data.source;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.coin.addwallet.viewmodel.AddWalletRes;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class AddWalletResDataSource extends SimpleDataSource<AddWalletRes> {


    @Override
    public void getRemoteData(final BaseDataSource<AddWalletRes> dataSource, @NonNull final DataSourceListener.OnRequestListener<AddWalletRes> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<AddWalletRes> dSLister, Object... params) {
        String token = (String) params[0];
        String secretKey = (String) params[1];
        String coinCode = (String) params[2];
        String coinAddress = (String) params[3];
        String memo = (String) params[4];
        String fundPassword = (String) params[5];
        String mbCode = (String) params[6];
        String gaCode = (String) params[7];


        // TreeMap keeps the fields ordered by key name for signing; the secret key itself is never
        // put in the map.
        SortedMap<String, String> signMap = new TreeMap<String, String>();
        signMap.put("token", token);

        signMap.put("coinCode", coinCode);
        signMap.put("coinAddress", coinAddress);
        signMap.put("remark", memo);

        // At most one code is sent as totpCode, by priority: mbCode, then fundPassword, then
        // gaCode. For example, an empty mbCode with both others set sends fundPassword, and if all
        // are null or empty the key is left out.
        if (!TextUtils.isEmpty(mbCode)) {
            signMap.put("totpCode", mbCode);
        } else if (!TextUtils.isEmpty(fundPassword)) {
            signMap.put("totpCode", fundPassword);
        } else if (!TextUtils.isEmpty(gaCode)) {
            signMap.put("totpCode", gaCode);
        }

        signMap.put("timestamp", String.valueOf(new Date().getTime()));
        String signStr = SignUtil.signKeyNew(secretKey, signMap, HttpManager.getInstance().createCommonParams());
        // Added after signing, so the signature does not cover itself.
        signMap.put("signStr", signStr);

        HttpManager.getInstance().post("AddWallet", signMap, false, dataSource, listener, dSLister, params);
    }

}
