package io.brarilio.exchange.widget.kline.XXViews;

import android.content.Context;
import android.util.AttributeSet;

import cn.limc.androidcharts.view.MASlipCandleStickChart;

/**
 * The k-line screens' MASlipCandleStickChart: a slip candle-stick chart with moving-average lines.
 */
public class XXMASlipCandleStickChart extends MASlipCandleStickChart {
    public XXMASlipCandleStickChart(Context context) {
        super(context);
    }

    public XXMASlipCandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
