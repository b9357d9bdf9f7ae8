package com.github.talmetra.chartlibrary.chart;

import com.github.talmetra.chartlibrary.chart.part.Axis;
import com.github.talmetra.chartlibrary.chart.part.Border;
import com.github.talmetra.chartlibrary.data.ChartData;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart that lays several data sets (candles, lines) over the same axes and border.
 */
public class CombineChart {

    private final Axis xAxis = new Axis();
    private final Axis yAxis = new Axis();
    private final Border border = new Border();
    private final List<ChartData> data = new ArrayList<>();
    private float marginTextSize;
    private int marginTextColor;

    public Axis getxAxis() {
        return xAxis;
    }

    public Axis getyAxis() {
        return yAxis;
    }

    public Border getBorder() {
        return border;
    }

    public void setMarginTextSize(float marginTextSize) {
        this.marginTextSize = marginTextSize;
    }

    public void setMarginTextColor(int marginTextColor) {
        this.marginTextColor = marginTextColor;
    }

    public void addData(ChartData chartData) {
        data.add(chartData);
    }

    public List<ChartData> getData() {
        return data;
    }
}
