package com.github.talmetra.chartlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.talmetra.chartlibrary.chart.CombineChart;

/**
 * A view showing one combined chart; when not operatable it takes no touches, so they reach its parent.
 */
public class SingleCombineChartView extends View {

    private CombineChart chart;
    private boolean operatable = true;

    public SingleCombineChartView(Context context) {
        super(context);
    }

    public SingleCombineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombineChart getChart() {
        return chart;
    }

    public void setChart(CombineChart chart) {
        this.chart = chart;
    }

    public void setOperatable(boolean operatable) {
        this.operatable = operatable;
        setClickable(operatable);
    }

    public boolean isOperatable() {
        return operatable;
    }
}
