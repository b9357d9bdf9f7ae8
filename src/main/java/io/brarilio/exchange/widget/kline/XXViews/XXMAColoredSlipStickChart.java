package io.brarilio.exchange.widget.kline.XXViews;

import android.content.Context;
import android.util.AttributeSet;

import cn.limc.androidcharts.view.MAColoredSlipStickChart;

/**
 * The k-line screens' MAColoredSlipStickChart: a slip stick (volume) chart with coloured sticks and moving-average lines.
 */
public class XXMAColoredSlipStickChart extends MAColoredSlipStickChart {
    public XXMAColoredSlipStickChart(Context context) {
        super(context);
    }

    public XXMAColoredSlipStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
