/* Stand-in for cn.limc androidcharts' MASlipCandleStickChart (not served by any registry): a slip candle-stick chart with moving-average lines. */
package cn.limc.androidcharts.view;

import android.content.Context;
import android.util.AttributeSet;

public class MASlipCandleStickChart extends SlipStickChart {
    public MASlipCandleStickChart(Context context) {
        this(context, null);
    }

    public MASlipCandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
