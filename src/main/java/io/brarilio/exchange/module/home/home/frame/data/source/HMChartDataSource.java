/*
 * Expects objs to hold exchangeTypeCode, step and an optional increment. The local pass reports
 * the cached KLine and lets the listener's return value decide, through requestDataByState,
 * whether the remote pass follows.
 */
package io.brarilio.exchange.module.home.home.frame.data.source;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener.OnRequestDataSourceListener;
import io.brarilio.exchange.base.data.DataSourceListener.OnRequestListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.home.frame.viewmodel.KLineLocalData;
import io.brarilio.exchange.module.market.kline.data.KLine;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Serves the home market chart. The local step uses the cached KLine of the pair, and the remote
 * step calls "MarketKLine".
 */
public class HMChartDataSource extends SimpleDataSource {
    @Override
    public void getLocalData(BaseDataSource source, @NonNull OnRequestListener listener, @NonNull OnRequestDataSourceListener dataSourceListener, Object... objs) {
        String exchangeTypeCode = (String) objs[0];
        KLine data = KLineLocalData.getInstance().getKLine(exchangeTypeCode);
        // success is passed as true whatever getKLine returned for this code.
        int localDataState = listener.onFinish(true, data, null);
        requestDataByState(localDataState, source, listener, dataSourceListener, objs);
    }

    @Override
    public void getRemoteData(BaseDataSource source,
                                 @NonNull OnRequestListener listener,
                                 @NonNull OnRequestDataSourceListener dataSourceListener,
                                 Object... objs) {
        String exchangeTypeCode = (String) objs[0];
        String step = (String) objs[1];
        // increment stays 0 when objs[2] is absent, null or not an Integer. The resulting
        // exception is logged and swallowed, and the request still goes out without an increment.
        int increment = 0;
        try {
            increment = (Integer) objs[2];
        } catch (Exception e) {
            LogUtils.exception(e);
        }

        SortedMap<String, String> sortedMap = new TreeMap<>();
        sortedMap.put("exchangeTypeCode", exchangeTypeCode);
        // Only positive values are sent: 20 adds increment=20, while 0 or -5 leave the key out.
        if (increment > 0) {
            sortedMap.put("increment", String.valueOf(increment));
        }
        // step is left out when null or empty, so the request then carries only exchangeTypeCode,
        // the timestamp and the signature.
        if (!TextUtils.isEmpty(step)) {
            sortedMap.put("step", step);
        }
        sortedMap.put("timestamp", String.valueOf(new Date().getTime()));
        sortedMap.put("signStr", SignUtil.signKeyNew(sortedMap, HttpManager.getInstance().createCommonParams()));

        HttpManager.getInstance().post("MarketKLine", sortedMap, false, source, listener, dataSourceListener, objs);
    }
}
