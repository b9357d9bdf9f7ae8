/*
 * Parses a raw JSON response string into a CandleStickChartData for the candle chart. It reads the
 * code field and builds a chart config with colors, stroke width and time and price formatters.
 * Only when code is 00000 does it read data.rows, an array of six-number rows, into
 * CandleStickEntity objects. A non-matching code or empty rows yields the configured chart with no
 * entities, and an empty input or any parse failure yields null.
 */
package io.brarilio.exchange.module.home.home.frame.viewmodel.converter;

import android.text.TextUtils;

import com.github.talmetra.chartlibrary.data.CandleStickChartData;
import com.github.talmetra.chartlibrary.data.config.CandleStickChartDataConfig;
import com.github.talmetra.chartlibrary.data.entity.CandleStickEntity;

import io.brarilio.exchange.BaseApplication;
import io.brarilio.exchange.R;
import io.brarilio.exchange.base.viewmodel.converter.BaseConverterEx;
import io.brarilio.exchange.module.home.home.market.adapter.chart.HMChartFactory;
import io.brarilio.exchange.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 描述:k线图解析数据
 */

public class CandleChartConverter extends BaseConverterEx<CandleStickChartData> {


    @Override
    public CandleStickChartData convert(String ret) {
        if (TextUtils.isEmpty(ret)) {
            LogUtils.d("parseData", "No Response");
            return null;
        }
        try {
            JSONObject object = new JSONObject(ret);
            // getString throws when code is missing, which falls to the catch and returns null.
            String code = object.getString("code");
            CandleStickChartDataConfig config = new CandleStickChartDataConfig();
            config.setAutoWidth(true);
            // Rising candles take the colorDownsGreen resource and falling ones colorUpsRed; both
            // are looked up through BaseApplication.getContext() on every call.
            config.setIncreasingColor(BaseApplication.getContext().getResources().getColor(R.color.colorDownsGreen));
            config.setDecreasingColor(BaseApplication.getContext().getResources().getColor(R.color.colorUpsRed));
            config.setStrokeWidth(2.0F);
            config.setXValueFormatter(new HMChartFactory.TimeValueFormatter());
            config.setYValueFormatter(new HMChartFactory.YValueFormatter("0.00"));
            CandleStickChartData data = new CandleStickChartData(config);

            // An empty or different code skips parsing and returns the configured chart with no
            // entities, not null.
            if (!TextUtils.isEmpty(code)) {
                if (code.equals("00000")) {
                    String data1 = object.getString("data");
                    JSONObject data2 = new JSONObject(data1);
                    String rows = data2.getString("rows");
                    // data and rows are each read as text and parsed again; a missing key or
                    // invalid text throws, and the method then returns null.
                    JSONArray taskHistory = new JSONArray(rows);
                    if (taskHistory.length() == 0) {
                        return data;
                    }

                    List<CandleStickEntity> candleStickEntities = new ArrayList<>();

                    for (int i = 0; i < taskHistory.length(); i++) {
                        // Each row is an array read by position: 0 time, 1 open, 2 high, 3 low, 4
                        // close, and 5 the volume stored through setVol; a row with fewer than six
                        // items throws.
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



                        // i % 1 is 0 for every i, so each row becomes an entity.
                        if (i % 1 == 0) {
                            CandleStickEntity itemBean = new CandleStickEntity();
                            itemBean.setTime(createTime);
                            itemBean.setOpen(open);
                            itemBean.setHigh(high);
                            itemBean.setLow(low);
                            itemBean.setClose(close);
                            itemBean.setVol(side);
                            candleStickEntities.add(itemBean);
                        }
                    }
                    // Above 80 entities only the later half is kept, starting at size/2. For
                    // example, 81 entries give start 40 and keep 41, 200 give start 100 and keep
                    // 100, and exactly 80 keep all. subList returns a view backed by the full
                    // list.
                    if(candleStickEntities.size()>80){
                        data.setData(candleStickEntities.subList(candleStickEntities.size()/2,candleStickEntities.size()));
                    }else{
                        data.setData(candleStickEntities);
                    }

                }
            }

            return data;
        } catch (Exception e) {
            LogUtils.exception(e);

        }
        return null;
    }

}
