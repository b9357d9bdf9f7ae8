/*
 * Builds the signed "Kline" POST for a step and an exchange type code taken from the varargs. Both
 * values are encrypted, the current time is added, and the map is signed together with the common
 * parameters. The post then receives the same data source, listeners and arguments.
 */
package io.brarilio.exchange.module.market.kline.data.source;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.market.kline.data.KLine;
import io.brarilio.exchange.util.SignUtil;

import java.util.Date;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class KLineDataSource extends SimpleDataSource<KLine> {
    @Override
    public void getFakeData(BaseDataSource<KLine> dataSource, @NonNull DataSourceListener.OnRequestListener<KLine> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<KLine> requestDataSourceListener, Object... objects) {
        // A fake-data request is re-dispatched through requestDataByState under the
        // REQUEST_REMOTE_DATA state.
        super.requestDataByState(DataSourceListener.OnRequestDataSourceListener.REQUEST_REMOTE_DATA, dataSource, listener, requestDataSourceListener, objects);
    }

    @Override
    public void getRemoteData(BaseDataSource<KLine> dataSource, @NonNull DataSourceListener.OnRequestListener<KLine> listener, @NonNull DataSourceListener.OnRequestDataSourceListener<KLine> requestDataSourceListener, Object... objects) {
        // Needs at least two String arguments: fewer throws ArrayIndexOutOfBoundsException, and a
        // non-String throws ClassCastException.
        String step = (String) objects[0];
        String exchangeTypeCode = (String) objects[1];
        // A TreeMap iterates its keys in sorted order, so the parameter order is fixed whatever
        // the insertion order.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("step", HttpManager.encryptParams(step));
        params.put("exchangeTypeCode", HttpManager.encryptParams(exchangeTypeCode));
        params.put("timestamp", String.valueOf(new Date().getTime()));
        Map<String, String> allParams = HttpManager.getInstance().createCommonParams();
        // The signature is taken before signStr is put, so it covers step, exchangeTypeCode and
        // timestamp plus the common parameters.
        params.put("signStr", SignUtil.signKeyNew(params, allParams));
        String url = "Kline";
        HttpManager.getInstance().post(url,params,false,dataSource,listener,requestDataSourceListener,objects);
    }
}
