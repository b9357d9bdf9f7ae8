/*
 * Posts the "availableICO" request. It carries only a timestamp and a signature computed over it
 * together with the common HTTP params, so no user token or key is needed.
 */
package io.brarilio.exchange.module.home.trade.push.home.frame.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.push.home.frame.data.PushICOListHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

public class PushICOListDataSource extends SimpleDataSource<PushICOListHR> {

    @Override
    public void getRemoteData(BaseDataSource<PushICOListHR> self, @NonNull DataSourceListener.OnRequestListener<PushICOListHR> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<PushICOListHR> sourceListener, Object... params) {
        // A TreeMap keeps the keys in sorted order, so signing always walks the parameters in the
        // same order.
        SortedMap<String, String> parameters = new TreeMap<>();
        parameters.put("timestamp", String.valueOf(System.currentTimeMillis()));
        String signStr = SignUtil.signKeyNew(parameters, HttpManager.getInstance().createCommonParams());
        // signStr is added after signing, so it is sent but not part of the signed input.
        parameters.put("signStr", signStr);
        HttpManager.getInstance().post("availableICO", parameters, false, self, listener, sourceListener, params);
    }
}
