/*
 * Posts the lockedPosCoinList request with a timestamp and a signature over it, reporting the
 * reply as LockedPosCoinListHR through the given listeners.
 */
package io.brarilio.exchange.module.home.wallet.wallet.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.wallet.data.LockedPosCoinListHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

public class LockedPosCoinListDataSource extends SimpleDataSource<LockedPosCoinListHR> {
    @Override
    public void getRemoteData(BaseDataSource<LockedPosCoinListHR> ds, @NonNull DataSourceListener.OnRequestListener<LockedPosCoinListHR> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<LockedPosCoinListHR> dsListener, Object... objects) {
        // TreeMap keeps keys sorted, so the parameters reach SignUtil in alphabetical order
        // whatever order they were put in.
        SortedMap<String, String> params = new TreeMap<>();

        String timestamp = String.valueOf(System.currentTimeMillis());
        params.put("timestamp", timestamp);

        // Signs before signStr is added, so the signature covers only the timestamp; this overload
        // takes no signKey, unlike the wallet sources.
        String signStr = SignUtil.signKeyNew(params, HttpManager.getInstance().createCommonParams());
        params.put("signStr", signStr);

        HttpManager.getInstance().post("lockedPosCoinList", params, false, ds, listener, dsListener, objects);
    }
}
