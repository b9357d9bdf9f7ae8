package com.github.talmetra.chartlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A chart view that shows several combined charts stacked one above the other (e.g. price and volume).
 */
public class CombineChartView extends View {
    public CombineChartView(Context context) {
        this(context, null);
    }

    public CombineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
