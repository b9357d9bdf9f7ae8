/*
 * Parses a raw JSON response string into a KLine, overriding the string form of convert directly.
 * The code and msg fields are always copied onto the result. Only when code is 00000 are the rows
 * under data.rows turned into KLineItem objects and set as its data. Unlike the candle chart path,
 * every parsed row is kept with no trimming.
 */
package io.brarilio.exchange.module.home.home.frame.viewmodel.converter;

import android.text.TextUtils;

import io.brarilio.exchange.base.viewmodel.converter.BaseConverter;
import io.brarilio.exchange.common.http.BaseHttpResult;
import io.brarilio.exchange.module.market.kline.data.KLine;
import io.brarilio.exchange.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 描述:k线图解析数据
 */

public class HMChartConverter extends BaseConverter<KLine,BaseHttpResult> {

    @Override
    public KLine convert(String ret) {
        if (TextUtils.isEmpty(ret)) {
            LogUtils.d("parseData", "No Response");
            return null;
        }
        try {
            JSONObject object = new JSONObject(ret);
            // Both code and msg are required keys; getString throws if either is missing, and the
            // catch then returns null.
            String code = object.getString("code");
            String msg = object.getString("msg");
            KLine kLine = new KLine();
            kLine.setCode(code);
            kLine.setMsg(msg);
            // Any other code returns a KLine that carries code and msg but whose data is never
            // set.
            if (!TextUtils.isEmpty(code)) {
                if (code.equals("00000")) {
                    String data1 = object.getString("data");
                    JSONObject data2 = new JSONObject(data1);
                    String rows = data2.getString("rows");
                    JSONArray taskHistory = new JSONArray(rows);
                    if (taskHistory.length() == 0) {
                        return kLine;
                    }

                    List<KLine.KLineItem> candleStickEntities = new ArrayList<>();

                    for (int i = 0; i < taskHistory.length(); i++) {
                        // Rows are read by position: time, open, high, low, close, then volume at
                        // index 5.
                        JSONArray jsonObject = taskHistory.getJSONArray(i);
                        long createTime = 0;

                        if (jsonObject.getLong(0) != 0) {
                            createTime = jsonObject.getLong(0);
                        }

                        double open = jsonObject.getDouble(1);
                        double high = jsonObject.getDouble(2);
                        double low = jsonObject.getDouble(3);
                        double close = jsonObject.getDouble(4);
                        double side = jsonObject.getDouble(5);
                        if (i % 1 == 0) {
                            KLine.KLineItem itemBean = new KLine.KLineItem();
                            itemBean.setTime(createTime);
                            itemBean.setOpen(open);
                            itemBean.setHigh(high);
                            itemBean.setLow(low);
                            itemBean.setClose(close);
                            itemBean.setVolume(side);
                            candleStickEntities.add(itemBean);
                        }
                    }
                    // The full list is set whatever its size, so 200 rows give 200 items.
                    kLine.setData(candleStickEntities);
                }
            }

            return kLine;
        } catch (Exception e) {
            LogUtils.exception(e);

        }
        return null;
    }

    /**
     * Double.valueOf parses the text and the result is unboxed; non-numeric text throws
     * NumberFormatException and null throws NullPointerException.
     */
    private double getDouble(String gap) {
        return Double.valueOf(gap);
    }

}
