/*
 * Caches candlestick chart data per exchange code in one lazily created instance, so a chart built
 * once can be fetched again by its code for as long as the process lives.
 */
package io.brarilio.exchange.module.home.home.frame.viewmodel;

import android.text.TextUtils;

import com.github.talmetra.chartlibrary.data.CandleStickChartData;

import java.util.HashMap;

public class CandleStickLineLocalData {

    private static CandleStickLineLocalData instance;

    public static CandleStickLineLocalData getInstance() {
        if (instance == null) {
            instance = new CandleStickLineLocalData();
        }
        return instance;
    }

    private HashMap<String, CandleStickChartData> mCharts = new HashMap<>();

    public void addChart(String exchangeCode, CandleStickChartData chart) {
        // Null or empty codes are dropped silently, and getChart answers null for them as it does
        // for any unknown code.
        if (!TextUtils.isEmpty(exchangeCode)) {
            mCharts.put(exchangeCode,chart);
        }
    }
    public CandleStickChartData getChart(String exchangeCode){
        if (!TextUtils.isEmpty(exchangeCode)) {
            return mCharts.get(exchangeCode);
        }
        return null;
    }
}
