/*
 * Holds one line's points, colour and stroke width; each setter returns this Line, so
 * configuration calls can chain.
 */
package com.github.talmetra.chart;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of a line chart: its points, colour and stroke width. The setters chain.
 */
public class Line {

    /**
     * Starts as an empty list; setData swaps in the caller's list itself, so later changes to that
     * list show here.
     */
    private List<ChartPoint> data = new ArrayList<>();
    private int lineColor;
    private float lineWidth = 1f;

    public List<ChartPoint> getData() {
        return data;
    }

    public Line setData(List<ChartPoint> data) {
        this.data = data;
        return this;
    }

    public int getLineColor() {
        return lineColor;
    }

    public Line setLineColor(int lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public Line setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }
}
