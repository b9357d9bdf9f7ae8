/*
 * Fetches one page of the user's suggestion history. getRemoteData unpacks token, secret key, page
 * number and page size from the argument array and builds a sorted parameter map with a
 * millisecond timestamp. It signs that map with SignUtil together with HttpManager's common
 * parameters, adds the result as signStr, and posts the "SuggestHIS" action through HttpManager
 * with both listeners.
 */
package io.brarilio.exchange.module.user.suggesthis.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.user.suggesthis.data.SuggestHistoryHR;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 建议历史数据源
 */
public class SuggestHistoryDataSource extends SimpleDataSource<SuggestHistoryHR> {

    @Override
    public void getRemoteData(BaseDataSource<SuggestHistoryHR> dataSource,
                              @NonNull DataSourceListener.OnRequestListener<SuggestHistoryHR> requestListener,
                              @NonNull DataSourceListener.OnRequestDataSourceListener<SuggestHistoryHR> requestDataSourceListener,
                              Object... args) {

        // Positions follow the argument order of SuggestHistoryRepositoryImpl.
        String token = (String) args[0];
        // The secret key is not put into params; it only enters the signature.
        String secretKey = (String) args[1];
        // The casts need args[2] and args[3] to be boxed Integers, or a ClassCastException
        // follows; fewer than four args throws ArrayIndexOutOfBoundsException.
        int pageNo = (int) args[2];
        int pageSize = (int) args[3];

        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));

        String time = String.valueOf(new Date().getTime());
        params.put("timestamp", time);
        // Signing comes after the timestamp is added and before signStr is put in, so the
        // signature covers token, pageNo, pageSize and timestamp plus the common parameters.
        String sign = SignUtil.signKeyNew(secretKey, params, HttpManager.getInstance().createCommonParams());
        params.put("signStr", sign);

        HttpManager.getInstance().post("SuggestHIS", params, false,
                dataSource, requestListener, requestDataSourceListener, args);
    }
}
