/*
 * Draws one CombineChart across the whole view, reusing a single anti-aliased Paint on every
 * frame; setChart triggers a redraw, and with no chart the view stays blank.
 */
package com.github.talmetra.chartlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.talmetra.chartlibrary.chart.CombineChart;

/**
 * A view showing one combined chart; when not operatable it takes no touches, so they reach its parent.
 */
public class SingleCombineChartView extends View {

    private CombineChart chart;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * setOperatable keeps clickability in step with this flag.
     */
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
        // Asks for a redraw so the new chart, or its removal, shows on the next frame.
        invalidate();
    }

    public void setOperatable(boolean operatable) {
        this.operatable = operatable;
        setClickable(operatable);
    }

    public boolean isOperatable() {
        return operatable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (chart != null) {
            // The rect is built from the current size on every frame, so resizes are followed.
            chart.draw(canvas, new RectF(0, 0, getWidth(), getHeight()), paint);
        }
    }
}
