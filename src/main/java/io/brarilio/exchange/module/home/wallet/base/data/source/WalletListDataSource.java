/*
 * Posts the signed request for a coin's entries to the CoinAddressList endpoint. The token, secret
 * key and coin code come positionally from params. Token, coin code and a millisecond timestamp go
 * into a sorted map, which is signed with the secret key and the common HTTP params and then
 * posted with the listeners passed through.
 */
package io.brarilio.exchange.module.home.wallet.base.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.base.data.WalletListHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class WalletListDataSource extends SimpleDataSource<WalletListHR> {

    @Override
    public void getRemoteData(BaseDataSource<WalletListHR> source, @NonNull DataSourceListener.OnRequestListener<WalletListHR> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<WalletListHR> proxyDataSourceListener, Object... params) {
        // params needs at least three Strings in this order: token, secret key, coin code.
        String mToken = (String) params[0];
        String mSecurityKey = (String) params[1];
        String mCoinCode = (String) params[2];
        SortedMap<String, String> mGeneralParams = new TreeMap<>();
        mGeneralParams.put("token", mToken);
        mGeneralParams.put("coinCode", mCoinCode);
        mGeneralParams.put("timestamp", String.valueOf(new Date().getTime()));
        // The signature is computed before signStr is added, so it covers coinCode, timestamp and
        // token in that sorted order, plus the common params.
        mGeneralParams.put("signStr", SignUtil.signKeyNew(mSecurityKey, mGeneralParams, HttpManager.getInstance().createCommonParams(), "MD5"));
        HttpManager.getInstance().post("CoinAddressList", mGeneralParams, false, source, listener, proxyDataSourceListener, params);
    }
}
