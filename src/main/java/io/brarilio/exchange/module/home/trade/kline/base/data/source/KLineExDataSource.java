/*
 * Builds a signed "Kline" POST request from a step and an exchange code, then turns the raw JSON
 * reply into a `KLineEx`. The HTTP callback ignores the data object it is given and parses
 * `rawData` itself. A `KLineEx` with candle rows is produced only when the reply code is "00000".
 * The listener's `isSuccess` flag passes through unchanged.
 */
package io.brarilio.exchange.module.home.trade.kline.base.data.source;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleDataSource;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.kline.base.viewmodel.KLineEx;
import io.brarilio.exchange.util.SignUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class KLineExDataSource extends SimpleDataSource<KLineEx> {

    @Override
    public void getFakeData(BaseDataSource<KLineEx> dataSource, @NonNull DataSourceListener.OnRequestListener<KLineEx> listener,
                            @NonNull DataSourceListener.OnRequestDataSourceListener<KLineEx> dataSourceListener, Object... params) {
        // The fake-data path re-enters the request flow in the remote-data state, so it ends up
        // issuing the same remote request.
        super.requestDataByState(DataSourceListener.OnRequestDataSourceListener.REQUEST_REMOTE_DATA, dataSource, listener, dataSourceListener, params);
    }

    @Override
    public void getRemoteData(BaseDataSource<KLineEx> dataSource, @NonNull final DataSourceListener.OnRequestListener<KLineEx> listener,
                              @NonNull DataSourceListener.OnRequestDataSourceListener<KLineEx> dataSourceListener, Object... params) {

        // The repository passes step first and exchange code second, so the casts depend on that
        // order.
        String step = (String) params[0];
        String exchangeTypeCode = (String) params[1];

        // A `TreeMap` keeps keys sorted, so the signer sees exchangeTypeCode, step, timestamp in
        // alphabetical order however they were inserted.
        SortedMap<String, String> map = new TreeMap<>();
        map.put("step", HttpManager.encryptParams(step));
        map.put("exchangeTypeCode", HttpManager.encryptParams(exchangeTypeCode));
        // Current time in epoch milliseconds.
        map.put("timestamp", String.valueOf(new Date().getTime()));

        // The signature covers the three entries above plus the common params, and only then is
        // added under "signStr", so it never signs itself.
        map.put("signStr", SignUtil.signKeyNew(map, HttpManager.getInstance().createCommonParams()));

        HttpManager.getInstance().post("Kline", map, false, dataSource, new DataSourceListener.OnRequestListener<KLineEx>() {
            @Override
            public int onFinish(boolean isSuccess, KLineEx data, String rawData) {
                // The result is rebuilt from the raw text; when parsing fails this is null, and
                // the listener still receives the original success flag.
                KLineEx dataCache = parseData(rawData);
                return listener.onFinish(isSuccess, dataCache, rawData);
            }
        }, dataSourceListener, params);
    }

    private KLineEx parseData(String rawData) {
        // Empty or null text gives no result at all, rather than a `KLineEx` with only a code and
        // message.
        if (TextUtils.isEmpty(rawData))
            return null;

        try {
            JSONObject jsonObject = new JSONObject(rawData);
            String code = jsonObject.getString("code");
            String msg = jsonObject.getString("msg");
            KLineEx hr = new KLineEx();
            hr.setCode(code);
            hr.setMsg(msg);

            // Any other code still returns a `KLineEx` carrying the code and message, but its data
            // stays unset.
            if (!TextUtils.isEmpty(code) && code.equals("00000")) {
                String dataStr = jsonObject.getString("data");
                jsonObject = new JSONObject(dataStr);
                JSONArray array = new JSONArray(jsonObject.getString("rows"));

                // An empty rows array leaves data unset as well, which the presenter treats the
                // same as a failed parse.
                if (array.length() != 0) {
                    List<KLineEx.KLineItem> data = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        // row layout: [time, open, high, low, close, volume]
                        JSONArray jsonArray = array.getJSONArray(i);
                        KLineEx.KLineItem kLineItem = new KLineEx.KLineItem();
                        // Each cell is turned into text before parsing, so both JSON numbers and
                        // numeric strings work. For a row [60000, "1.2", "1.5", "1.1", "1.3", 20],
                        // open is 1.2, high 1.5, low 1.1, close 1.3, volume 20.0, time 60000.
                        double open = getDouble(jsonArray.get(1) + "");
                        double close = getDouble(jsonArray.get(4) + "");
                        double height = getDouble(jsonArray.get(2) + "");
                        double volume = getDouble(jsonArray.get(5) + "");
                        double low = Double.parseDouble(jsonArray.get(3) + "");
                        long time = Long.parseLong(jsonArray.get(0) + "");
                        kLineItem.setClose(close);
                        kLineItem.setOpen(open);
                        kLineItem.setHigh(height);
                        kLineItem.setVolume(volume);
                        kLineItem.setLow(low);
                        kLineItem.setTime(time);
                        data.add(kLineItem);
                    }
                    hr.setData(data);
                }
            }
            return hr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private double getDouble(String s) {
        // Throws `NumberFormatException` on non-numeric text; `parseData` catches it.
        return Double.valueOf(s);
    }
}
