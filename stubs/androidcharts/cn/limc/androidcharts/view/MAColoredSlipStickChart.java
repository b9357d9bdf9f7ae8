/* Stand-in for cn.limc androidcharts' MAColoredSlipStickChart (not served by any registry): a slip stick (volume) chart with coloured sticks and moving-average lines. */
package cn.limc.androidcharts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MAColoredSlipStickChart extends View {
    public MAColoredSlipStickChart(Context context) {
        this(context, null);
    }

    public MAColoredSlipStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
