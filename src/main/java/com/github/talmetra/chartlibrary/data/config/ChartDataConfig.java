package com.github.talmetra.chartlibrary.data.config;

import com.github.talmetra.chartlibrary.data.formatter.ValueFormatter;

/**
 * How one data set of a chart is drawn: stroke width, whether entries share the chart's width evenly, and how x and
 * y values are written.
 */
public class ChartDataConfig {

    private boolean autoWidth;
    private float strokeWidth = 1f;
    private ValueFormatter xValueFormatter;
    private ValueFormatter yValueFormatter;

    public boolean isAutoWidth() {
        return autoWidth;
    }

    public void setAutoWidth(boolean autoWidth) {
        this.autoWidth = autoWidth;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public ValueFormatter getXValueFormatter() {
        return xValueFormatter;
    }

    public void setXValueFormatter(ValueFormatter xValueFormatter) {
        this.xValueFormatter = xValueFormatter;
    }

    public ValueFormatter getYValueFormatter() {
        return yValueFormatter;
    }

    public void setYValueFormatter(ValueFormatter yValueFormatter) {
        this.yValueFormatter = yValueFormatter;
    }
}
