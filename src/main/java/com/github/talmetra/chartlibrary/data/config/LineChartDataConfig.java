package com.github.talmetra.chartlibrary.data.config;

/**
 * How a line is drawn: its colour.
 */
public class LineChartDataConfig extends ChartDataConfig {

    private int color;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
