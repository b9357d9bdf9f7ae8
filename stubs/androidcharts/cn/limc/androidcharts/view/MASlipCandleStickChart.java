/* Stand-in for cn.limc androidcharts' MASlipCandleStickChart (not served by any registry): a slip candle-stick chart with moving-average lines. */
package cn.limc.androidcharts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MASlipCandleStickChart extends View {
    public MASlipCandleStickChart(Context context) {
        this(context, null);
    }

    public MASlipCandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
