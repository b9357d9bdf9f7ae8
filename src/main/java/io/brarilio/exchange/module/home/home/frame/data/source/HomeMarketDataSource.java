/*
 * Provides the home market summary in two passes. The local pass reports an empty HomeMarketHR,
 * then lets requestDataByState act on the state the listener returns. The remote pass posts a
 * signed HomeMarketV1 request for the exchange code in objs[0], adding the user's token when one
 * is set.
 */
package io.brarilio.exchange.module.home.home.frame.data.source;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener.OnRequestDataSourceListener;
import io.brarilio.exchange.base.data.DataSourceListener.OnRequestListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.home.frame.data.HomeMarketHR;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class HomeMarketDataSource extends SimpleDataSource<HomeMarketHR> {

    @Override
    public void getLocalData(BaseDataSource<HomeMarketHR> source,
                                @NonNull OnRequestListener<HomeMarketHR> listener,
                                @NonNull OnRequestDataSourceListener<HomeMarketHR> dataSourceListener,
                                Object... objs) {

        // No cache is read; the listener gets success true with a freshly constructed HomeMarketHR
        // before any remote result arrives.
        int state = listener.onFinish(true, new HomeMarketHR(), null);
        requestDataByState(state, source, listener, dataSourceListener, objs);
    }

    @Override
    public void getRemoteData(BaseDataSource<HomeMarketHR> source,
                              @NonNull OnRequestListener<HomeMarketHR> listener,
                              @NonNull OnRequestDataSourceListener<HomeMarketHR> dataSourceListener,
                              Object... objs) {
        String exchangeCode = (String) objs[0];

        SortedMap<String, String> sortedMap = new TreeMap<>();
        sortedMap.put("exchangeCode", exchangeCode);
        // userToken is added only for a non-empty token, so a signed-out request carries just
        // exchangeCode and timestamp before signing. The token is read twice, once to test it and
        // once to store it.
        if (!TextUtils.isEmpty(User.getInstance().getData().getToken())) {
            sortedMap.put("userToken", User.getInstance().getData().getToken());
        }
        sortedMap.put("timestamp", String.valueOf(new Date().getTime()));
        sortedMap.put("signStr", SignUtil.signKeyNew(sortedMap, HttpManager.getInstance().createCommonParams()));

        HttpManager.getInstance().post("HomeMarketV1", sortedMap, false, source, listener, dataSourceListener, objs);
    }
}
