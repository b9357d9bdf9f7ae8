/* Stand-in for MPAndroidChart's CombinedChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central): a chart
   view that draws candles, lines and bars in one frame. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CombinedChart extends View {
    public CombinedChart(Context context) {
        this(context, null);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
