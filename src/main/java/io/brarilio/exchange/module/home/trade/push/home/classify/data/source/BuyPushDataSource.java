/*
 * Builds and signs the request for one page of push orders for a coin pair, then posts it through
 * HttpManager.
 */
package io.brarilio.exchange.module.home.trade.push.home.classify.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.push.home.classify.data.BuyPushHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.SortedMap;
import java.util.TreeMap;

@SuppressWarnings("ALL")
public class BuyPushDataSource extends SimpleDataSource<BuyPushHR> {

    @Override
    public void getRemoteData(BaseDataSource<BuyPushHR> dataSource, @NonNull DataSourceListener.OnRequestListener<BuyPushHR> requestListener, @NonNull DataSourceListener.OnRequestDataSourceListener<BuyPushHR> requestDataSourceListener, Object... args) {
        // args arrive as leftCode, rightCode, pageNo, pageSize, and pageNo and pageSize must be
        // Integer or the casts throw.
        String leftCode = (String) args[0];
        String rightCode = (String) args[1];
        int pageNo = (Integer) args[2];
        int pageSize = (Integer) args[3];

        // The TreeMap keeps the parameters sorted by key name.
        SortedMap<String, String> params = new TreeMap<>();
        // The codes are upper-cased before sending, and a null code throws NullPointerException
        // here.
        params.put("leftCode",leftCode.toUpperCase());
        params.put("rightCode", rightCode.toUpperCase());
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The signature covers these params plus the common params, and it is computed before
        // signStr itself is added.
        String keyStr = SignUtil.signKeyNew(params, HttpManager.getInstance().createCommonParams());
        params.put("signStr", keyStr);

        // The response is delivered to the listeners passed in.
        HttpManager.getInstance().post("specificPushList",
                params,false,
                dataSource, requestListener, requestDataSourceListener, args);
    }

}
