package com.github.talmetra.chartlibrary.util;

import com.github.talmetra.chartlibrary.data.CandleStickChartData;
import com.github.talmetra.chartlibrary.data.entity.CandleStickEntity;
import com.github.talmetra.chartlibrary.data.entity.LineEntity;

import java.util.ArrayList;
import java.util.List;

public class Utils {

    /**
     * The n-period moving average of the candles' closes: one point per candle from the n-th on, at that candle's
     * time. Empty when there are fewer than n candles.
     */
    public static List<LineEntity> initMA(int n, CandleStickChartData chartData) {
        List<LineEntity> result = new ArrayList<>();
        if (chartData == null || n <= 0) {
            return result;
        }
        List<CandleStickEntity> candles = chartData.getData();
        double sum = 0;
        for (int i = 0; i < candles.size(); i++) {
            sum += candles.get(i).getClose();
            if (i >= n) {
                sum -= candles.get(i - n).getClose();
            }
            if (i >= n - 1) {
                result.add(new LineEntity(candles.get(i).getTime(), sum / n));
            }
        }
        return result;
    }
}
