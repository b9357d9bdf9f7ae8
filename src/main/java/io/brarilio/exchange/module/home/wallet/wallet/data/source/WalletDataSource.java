/*
 * Posts the Wallet request with the token and a timestamp, signs them with the caller's signKey,
 * and reports the reply as WalletHR.
 */
package io.brarilio.exchange.module.home.wallet.wallet.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.wallet.data.WalletHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class WalletDataSource extends SimpleDataSource<WalletHR> {
    @Override
    public void getRemoteData(BaseDataSource<WalletHR> ds, @NonNull DataSourceListener.OnRequestListener<WalletHR> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<WalletHR> dsListener, Object... objects) {
        // Reads signKey first and token second, the reverse of WalletAddressDataSource; the order
        // must match what requestWallet passes.
        String signKey = (String) objects[0];
        String token = (String) objects[1];

        SortedMap<String, String> params = new TreeMap<>();

        params.put("token", token);

        String timestamp = String.valueOf(new Date().getTime());
        params.put("timestamp", timestamp);

        // The signature is computed over token and timestamp only, before signStr joins the map;
        // unlike the address source, no MD5 option is passed.
        String signStr = SignUtil.signKeyNew(signKey, params, HttpManager.getInstance().createCommonParams());
        params.put("signStr", signStr);

        HttpManager.getInstance().post("Wallet", params, false, ds, listener, dsListener, objects);
    }
}
