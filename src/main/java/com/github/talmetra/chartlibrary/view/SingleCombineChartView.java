package com.github.talmetra.chartlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A chart view that shows one combined chart (candles with their lines) in its frame.
 */
public class SingleCombineChartView extends View {
    public SingleCombineChartView(Context context) {
        this(context, null);
    }

    public SingleCombineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
