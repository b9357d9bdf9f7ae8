/*
 * Builds and sends the signed withdrawal-history request. getRemoteData unpacks the positional
 * arguments and puts the request fields into a sorted map with a current timestamp. It signs the
 * map with the secret key and HttpManager's common params, then posts it with the same listeners.
 */
package io.brarilio.exchange.module.home.wallet.coin.extracthis.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.wallet.coin.extracthis.data.ExtractHistoryHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 提币历史数据源
 */

public class ExtractHistoryDataSource extends SimpleDataSource<ExtractHistoryHR> {


    @Override
    public void getRemoteData(BaseDataSource<ExtractHistoryHR> dataSource,
                              @NonNull DataSourceListener.OnRequestListener<ExtractHistoryHR> requestListener,
                              @NonNull DataSourceListener.OnRequestDataSourceListener<ExtractHistoryHR> requestDataSourceListener, Object... args) {

        String token = (String) args[0];
        String secretKey = (String) args[1];

        String coinCode = (String) args[2];
        // These casts unbox Integer values; anything else in these slots throws
        // ClassCastException.
        int pageNo = (int) args[3];
        int pageSize = (int) args[4];

        // TreeMap keeps keys in string order: coinCode, pageNo, pageSize, timestamp, token.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("coinCode", coinCode);
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));


        String time = String.valueOf(new Date().getTime());
        params.put("timestamp", time);
        // The secret key is used only for signing and never enters the map; signStr is added after
        // signing, so it is not part of its own input.
        String sign = SignUtil.signKeyNew(secretKey, params, HttpManager.getInstance().createCommonParams());
        params.put("signStr", sign);

        HttpManager.getInstance().post("ExtractHistory", params, false,
                dataSource, requestListener, requestDataSourceListener, args);
    }
}
