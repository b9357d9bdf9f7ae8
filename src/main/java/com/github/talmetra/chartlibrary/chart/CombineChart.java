/*
 * Lays several data sets over one shared value range and draws them into a rectangle the caller
 * supplies. draw takes the common range from getMinValue and getMaxValue, spaces the first set's
 * entries evenly as slots, and puts each entry of any other set on the slot with the same time.
 * Candles and lines are told apart by their data class, and all of them use the one Paint passed
 * in.
 */
package com.github.talmetra.chartlibrary.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.talmetra.chartlibrary.chart.part.Axis;
import com.github.talmetra.chartlibrary.chart.part.Border;
import com.github.talmetra.chartlibrary.data.CandleStickChartData;
import com.github.talmetra.chartlibrary.data.ChartData;
import com.github.talmetra.chartlibrary.data.LineChartData;
import com.github.talmetra.chartlibrary.data.entity.BaseEntity;
import com.github.talmetra.chartlibrary.data.entity.CandleStickEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart that lays several data sets (candles, lines) over the same axes and border.
 */
public class CombineChart {

    private final Axis xAxis = new Axis();
    private final Axis yAxis = new Axis();
    private final Border border = new Border();
    /**
     * Drawn in list order, so later sets paint over earlier ones; the first set also fixes the x
     * slots.
     */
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

    /** The lowest value any data set reaches (0 when there is none). */
    public double getMinValue() {
        // NaN means no set has been seen yet, so the first non-empty set's minimum is taken as is.
        double min = Double.NaN;
        for (ChartData d : data) {
            if (!d.getData().isEmpty()) {
                min = Double.isNaN(min) ? d.getMinValue() : Math.min(min, d.getMinValue());
            }
        }
        return Double.isNaN(min) ? 0 : min;
    }

    /** The highest value any data set reaches (0 when there is none). */
    public double getMaxValue() {
        double max = Double.NaN;
        for (ChartData d : data) {
            if (!d.getData().isEmpty()) {
                max = Double.isNaN(max) ? d.getMaxValue() : Math.max(max, d.getMaxValue());
            }
        }
        // E.g. sets spanning 5..9 and 7..12 give 12 here and 5 from getMinValue.
        return Double.isNaN(max) ? 0 : max;
    }

    /**
     * Draws the chart into rect: the border, each candle (body open to close, wick low to high, in the rising or
     * falling colour), each line through its points, and the range's top and bottom values in the margin text.
     * Entries share the width evenly, the first data set setting the slots; a line point stands at the slot of the
     * candle with its time.
     */
    public void draw(Canvas canvas, RectF rect, Paint paint) {
        border.draw(canvas, rect, paint);
        // Only the border is drawn when there is no data or when the first set, which supplies the
        // slots, is empty.
        if (data.isEmpty() || data.get(0).getData().isEmpty()) {
            return;
        }
        List<BaseEntity> slots = data.get(0).getData();
        double min = getMinValue();
        double max = getMaxValue();
        // A flat range would divide by zero in y(), so span becomes 1 and every value sits on the
        // bottom edge.
        double span = max > min ? max - min : 1;
        // E.g. 10 entries in a 500px-wide rect give slots of 50, and the entry at index 3 is
        // centred at left + 175.
        float slot = rect.width() / slots.size();
        for (ChartData d : data) {
            paint.setStrokeWidth(d.getConfig().getStrokeWidth());
            List<BaseEntity> entries = d.getData();
            // NaN lastX means this line has no earlier point yet; it resets for each set, so
            // separate lines are never joined.
            float lastX = Float.NaN;
            float lastY = 0;
            for (int i = 0; i < entries.size(); i++) {
                BaseEntity e = entries.get(i);
                // Other sets look up the first set's entry with the same time and get -1 when
                // there is none.
                int index = d == data.get(0) ? i : indexOf(slots, e.getTime());
                float x = rect.left + slot * index + slot / 2;
                if (d instanceof CandleStickChartData) {
                    CandleStickEntity c = (CandleStickEntity) e;
                    CandleStickChartData cd = (CandleStickChartData) d;
                    paint.setColor(c.getClose() >= c.getOpen() ? cd.getConfig().getIncreasingColor()
                            : cd.getConfig().getDecreasingColor());
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawLine(x, y(rect, c.getHigh(), min, span), x, y(rect, c.getLow(), min, span), paint);
                    float top = y(rect, Math.max(c.getOpen(), c.getClose()), min, span);
                    float bottom = y(rect, Math.min(c.getOpen(), c.getClose()), min, span);
                    // The body spans 80% of the slot and is kept at least 1px tall, so a candle
                    // whose open equals its close still shows.
                    canvas.drawRect(x - slot * 0.4f, top, x + slot * 0.4f, Math.max(bottom, top + 1), paint);
                } else if (d instanceof LineChartData && index >= 0) {
                    paint.setColor(((LineChartData) d).getConfig().getColor());
                    float y = y(rect, e.getY(), min, span);
                    if (!Float.isNaN(lastX)) {
                        canvas.drawLine(lastX, lastY, x, y, paint);
                    }
                    lastX = x;
                    lastY = y;
                }
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(marginTextColor);
        paint.setTextSize(marginTextSize);
        // The texts are the raw doubles, e.g. 12.0; the top one is moved down by its size so it
        // sits inside the rect.
        canvas.drawText(String.valueOf(max), rect.left + 2, rect.top + marginTextSize, paint);
        canvas.drawText(String.valueOf(min), rect.left + 2, rect.bottom - 2, paint);
    }

    /**
     * E.g. a rect from 100 to 300 with min 5, span 10 and value 10 gives 300 - 0.5 × 200 = 200;
     * min maps to the bottom and min + span to the top.
     */
    private static float y(RectF rect, double value, double min, double span) {
        return (float) (rect.bottom - (value - min) / span * rect.height());
    }

    /**
     * The first match wins when times repeat.
     */
    private static int indexOf(List<BaseEntity> slots, long time) {
        for (int i = 0; i < slots.size(); i++) {
            if (slots.get(i).getTime() == time) {
                return i;
            }
        }
        return -1;
    }
}
