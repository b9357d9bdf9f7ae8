package com.github.talmetra.chartlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.talmetra.chartlibrary.chart.CombineChart;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart view that shows several combined charts stacked one above the other (e.g. price and volume): the first
 * takes three parts of the height, each further one a part.
 */
public class CombineChartView extends View {

    private final List<CombineChart> charts = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean operatable = true;
    private boolean showCrossPoint;

    public CombineChartView(Context context) {
        this(context, null);
    }

    public CombineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOperatable(boolean operatable) {
        this.operatable = operatable;
        setClickable(operatable);
    }

    public void setIsShowCrossPoint(boolean showCrossPoint) {
        this.showCrossPoint = showCrossPoint;
    }

    public void addChart(CombineChart chart) {
        charts.add(chart);
    }

    public List<CombineChart> getCharts() {
        return charts;
    }

    /** Draws the charts added so far for the first time. */
    public void firstInvalidate() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (charts.isEmpty()) {
            return;
        }
        float part = (float) getHeight() / (charts.size() + 2);
        float top = 0;
        for (int i = 0; i < charts.size(); i++) {
            float height = i == 0 ? part * 3 : part;
            charts.get(i).draw(canvas, new RectF(0, top, getWidth(), top + height), paint);
            top += height;
        }
    }
}
