/*
 * Posts the "pushWallet" request for one push coin. It signs the token, leftCode and timestamp
 * with the caller's signKey plus the common HTTP params, then appends the signature.
 */
package io.brarilio.exchange.module.home.trade.push.home.frame.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.push.home.frame.data.PushWalletHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

public class PushWalletDataSource extends SimpleDataSource<PushWalletHR> {

    @Override
    public void getRemoteData(BaseDataSource<PushWalletHR> self, @NonNull DataSourceListener.OnRequestListener<PushWalletHR> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<PushWalletHR> sourceListener, Object... params) {
        // Positional inputs from PushICOListRepositoryImpl.requestPushWallet: token, signKey,
        // leftCode in that order; a different order would send wrong values.
        String token = (String) params[0];
        String signKey = (String) params[1];
        String leftCode = (String) params[2];
        SortedMap<String, String> parameters = new TreeMap<>();
        parameters.put("token", token);
        parameters.put("leftCode", leftCode);
        parameters.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // Unlike the ICO list request, this signing call takes the caller's signKey; the key
        // itself is not put into the posted parameters.
        String signStr = SignUtil.signKeyNew(signKey, parameters, HttpManager.getInstance().createCommonParams());
        // Added after signing, so the signature does not cover itself.
        parameters.put("signStr", signStr);
        HttpManager.getInstance().post("pushWallet", parameters, false, self, listener, sourceListener, params);
    }
}
