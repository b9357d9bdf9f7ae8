/*
 * Candle data set whose range runs over the candles' full wicks rather than only the closes, which
 * the base class would measure through getY.
 */
package com.github.talmetra.chartlibrary.data;

import com.github.talmetra.chartlibrary.data.config.CandleStickChartDataConfig;
import com.github.talmetra.chartlibrary.data.entity.CandleStickEntity;

/**
 * Candles; their range runs from the lowest low to the highest high.
 */
public class CandleStickChartData extends ChartData<CandleStickEntity, CandleStickChartDataConfig> {

    public CandleStickChartData(CandleStickChartDataConfig config) {
        super(config);
    }

    @Override
    public void reformatData() {
        // An empty set ends with both bounds at 0.
        minValue = 0;
        maxValue = 0;
        for (int i = 0; i < getData().size(); i++) {
            CandleStickEntity entity = getData().get(i);
            // The first candle seeds both bounds, e.g. lows 4, 3, 5 give 3.
            minValue = i == 0 ? entity.getLow() : Math.min(minValue, entity.getLow());
            maxValue = i == 0 ? entity.getHigh() : Math.max(maxValue, entity.getHigh());
        }
    }
}
