/*
 * Sends a signed request that deletes one wallet address. It reads four strings from params,
 * builds a key-sorted parameter map, adds a signature, and posts the map under the DELETE_WALLET
 * key.
 */
package io.brarilio.exchange.module.home.wallet.coin.walletlist.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.BaseHttpResult;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

public class DeleteWalletDataSource extends SimpleDataSource<BaseHttpResult> {

    @Override
    public void getRemoteData(BaseDataSource<BaseHttpResult> dataSource, @NonNull DataSourceListener.OnRequestListener<BaseHttpResult> requestListener, @NonNull DataSourceListener.OnRequestDataSourceListener<BaseHttpResult> requestDataSourceListener, Object... params) {

        // params must hold at least four Strings in this order, otherwise the indexing or the
        // casts throw.
        String token = (String)params[0];
        String secretKey = (String)params[1];
        String coinId = (String)params[2];
        String addressId = (String)params[3];

        final SortedMap<String, String> map = new TreeMap<>();
        map.put("token", token);
        map.put("coinId", coinId);
        map.put("addressId", addressId);
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // Arguments are evaluated before put, so signKeyNew receives the map without signStr:
        // token, coinId, addressId and timestamp, plus the common params. secretKey itself is
        // never put in the map.
        map.put("signStr", SignUtil.signKeyNew(secretKey, map, HttpManager.getInstance().createCommonParams()));

        HttpManager.getInstance().post("DELETE_WALLET", map, false, dataSource, requestListener, requestDataSourceListener, params);
    }
}
