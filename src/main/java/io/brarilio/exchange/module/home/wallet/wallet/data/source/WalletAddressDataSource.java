/*
 * Posts the CoinAddressV30 request for one coin, signing token, coinCode and a timestamp with the
 * caller's signKey and the MD5 option, and reports the reply as WalletAddressHR.
 */
package io.brarilio.exchange.module.home.wallet.wallet.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.wallet.data.WalletAddressHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class WalletAddressDataSource extends SimpleDataSource<WalletAddressHR> {
    @Override
    public void getRemoteData(BaseDataSource<WalletAddressHR> ds, @NonNull DataSourceListener.OnRequestListener<WalletAddressHR> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<WalletAddressHR> dsListener, Object... objects) {
        // Expects at least three String arguments in the order token, signKey, coinCode; fewer
        // throw ArrayIndexOutOfBoundsException and a non-String value throws ClassCastException.
        String token = (String) objects[0];
        String signKey = (String) objects[1];
        String coinCode = (String) objects[2];

        SortedMap<String, String> params = new TreeMap<>();

        params.put("token", token);
        params.put("coinCode", coinCode);

        String timestamp = String.valueOf(new Date().getTime());
        params.put("timestamp", timestamp);

        // signKey goes to SignUtil but is never put in params, so it is not among the posted
        // parameters; signStr is added only after signing so it does not sign itself.
        String signStr = SignUtil.signKeyNew(signKey, params, HttpManager.getInstance().createCommonParams(), "MD5");
        params.put("signStr", signStr);

        HttpManager.getInstance().post("CoinAddressV30", params, false, ds, listener, dsListener, objects);
    }
}
