/* Stand-in for MPAndroidChart (not served by a registry): a chart that draws candles and lines over one x range,
   with a left and a right y axis. It shows a window of the x range (setVisibleXRange…, moveViewToX), scales y to
   what is visible, labels the axes through their formatters, can be dragged sideways, and shows its marker at the
   entry nearest a tap. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class CombinedChart extends Chart<CombinedData> {
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoom = false;
    private boolean mDragEnabled = true;
    private boolean mDrawGridBackground = false;
    private boolean mAutoScaleMinMax = false;
    private float mVisibleXMax = Float.MAX_VALUE;
    private float mVisibleXMin = 1f;
    private float mLowestVisibleX = 0f;
    private float mXMax = 0f;
    private Highlight mHighlight;
    private Entry mHighlightEntry;
    private float mLastTouchX;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * The scale and pinch flags are only stored: touch handling here never zooms, whereas the
     * library zooms by pinch or double tap when these are enabled.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMax = enabled;
    }

    public void setVisibleXRangeMaximum(float range) {
        mVisibleXMax = range;
    }

    public void setVisibleXRangeMinimum(float range) {
        mVisibleXMin = range;
    }

    /** Drops the highlight and any drag in progress. */
    public void resetTracking() {
        mHighlight = null;
        mHighlightEntry = null;
    }

    @Override
    public void notifyDataSetChanged() {
        mXMax = mData == null ? 0f : mData.getXMax();
        mLowestVisibleX = clampLowX(mLowestVisibleX);
    }

    /** Scrolls so that the window starts at x (as far as the data reaches). */
    public void moveViewToX(float xValue) {
        mLowestVisibleX = clampLowX(xValue);
        invalidate();
    }

    public float getLowestVisibleX() {
        return mLowestVisibleX;
    }

    public float getHighestVisibleX() {
        return mLowestVisibleX + visibleRange();
    }

    public Highlight getHighlight() {
        return mHighlight;
    }

    /** How many x units the view shows: the whole data, kept within the visible minimum and maximum. */
    private float visibleRange() {
        return Math.max(mVisibleXMin, Math.min(mVisibleXMax, mXMax + 1f));
    }

    private float clampLowX(float x) {
        // The window can neither start below 0 nor end past mXMax + 1, so for xMax 9 and a range
        // of 4 it starts between 0 and 6; the library bounds it by the data's own smallest x
        // instead.
        return Math.max(0f, Math.min(x, mXMax + 1f - visibleRange()));
    }

    @Override
    protected boolean hasEntries() {
        if (mData == null) {
            return false;
        }
        boolean candles = mData.getCandleData() != null && mData.getCandleData().getDataSetCount() > 0
                && mData.getCandleData().getDataSetByIndex(0).getEntryCount() > 0;
        boolean lines = mData.getLineData() != null && mData.getLineData().getDataSetCount() > 0;
        return candles || lines;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        // Only the right axis and the x labels get room; the left axis, legend and description are
        // never drawn, and x labels always go below the plot, whatever position the x axis holds.
        float labelWidth = mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled() ? mAxisRight.getXOffset() + 90f : 0f;
        float labelHeight = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? 30f : 0f;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight() - labelWidth;
        float bottom = getHeight() - getPaddingBottom() - labelHeight;
        if (right <= left || bottom <= top) {
            return;
        }
        float range = visibleRange();
        float lowX = mLowestVisibleX;
        // No space is added above or below, so the extreme values touch the plot edges; the
        // library pads the y range, by 10 percent on each side by default.
        float[] y = mAutoScaleMinMax ? mData.getYRange(lowX - 1f, lowX + range) : mData.getYRange(0f, mXMax);
        if (Float.isNaN(y[0])) {
            return;
        }
        float yMin = y[0];
        float yMax = y[1] > y[0] ? y[1] : y[0] + 1f;
        float unitX = (right - left) / range;
        float unitY = (bottom - top) / (yMax - yMin);

        mPaint.setTextSize(22f);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1f);
        // right axis: grid lines and labels
        int count = mAxisRight.getLabelCount();
        for (int i = 0; i < count; i++) {
            // Labels are spaced evenly from yMin to yMax as if forced: yMin 10, yMax 20 and 6
            // labels give 10, 12, 14, 16, 18 and 20; unless forced, the library picks rounded
            // steps.
            float value = yMin + (yMax - yMin) * i / (count - 1);
            float py = bottom - (value - yMin) * unitY;
            if (mAxisRight.isDrawGridLinesEnabled()) {
                mPaint.setColor(mAxisRight.getTextColor());
                mPaint.setPathEffect(new DashPathEffect(new float[]{10f, 10f}, 0f));
                canvas.drawLine(left, py, right, py, mPaint);
                mPaint.setPathEffect(null);
            }
            if (labelWidth > 0) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mAxisRight.getTextColor());
                canvas.drawText(mAxisRight.getValueFormatter().getFormattedValue(value, mAxisRight),
                        right + mAxisRight.getXOffset(), py, mPaint);
                mPaint.setStyle(Paint.Style.STROKE);
            }
        }
        // candles
        if (mData.getCandleData() != null) {
            for (CandleDataSet set : mData.getCandleData().getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    CandleEntry e = set.getEntryForIndex(i);
                    if (e.getX() < lowX - 1f || e.getX() > lowX + range) {
                        continue;
                    }
                    float cx = left + (e.getX() - lowX + 0.5f) * unitX;
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(set.getShadowWidth());
                    mPaint.setColor(set.shadowColorOf(e));
                    canvas.drawLine(cx, bottom - (e.getHigh() - yMin) * unitY, cx, bottom - (e.getLow() - yMin) * unitY, mPaint);
                    mPaint.setColor(set.colorOf(e));
                    mPaint.setStyle(set.styleOf(e));
                    float bodyTop = bottom - (Math.max(e.getOpen(), e.getClose()) - yMin) * unitY;
                    float bodyBottom = bottom - (Math.min(e.getOpen(), e.getClose()) - yMin) * unitY;
                    canvas.drawRect(cx - unitX * 0.4f, bodyTop, cx + unitX * 0.4f, Math.max(bodyBottom, bodyTop + 1f), mPaint);
                }
            }
        }
        // lines
        if (mData.getLineData() != null) {
            mPaint.setStyle(Paint.Style.STROKE);
            for (ILineDataSet set : mData.getLineData().getDataSets()) {
                Path path = new Path();
                boolean started = false;
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float px = left + (e.getX() - lowX + 0.5f) * unitX;
                    float py = bottom - (e.getY() - yMin) * unitY;
                    if (started) {
                        path.lineTo(px, py);
                    } else {
                        path.moveTo(px, py);
                        started = true;
                    }
                }
                mPaint.setColor(set.getColor());
                mPaint.setStrokeWidth(set.getLineWidth());
                canvas.save();
                canvas.clipRect(left, top, right, bottom);
                canvas.drawPath(path, mPaint);
                canvas.restore();
            }
        }
        // x axis labels
        if (labelHeight > 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextAlign(Paint.Align.CENTER);
            int labels = mXAxis.getLabelCount();
            for (int i = 0; i < labels; i++) {
                float value = (float) Math.floor(lowX + range * (i + 0.5f) / labels);
                float px = left + (value - lowX + 0.5f) * unitX;
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(value, mXAxis), px, bottom + labelHeight - 6f, mPaint);
            }
            mPaint.setTextAlign(Paint.Align.LEFT);
        }
        // marker at the highlighted entry
        if (mMarker != null && mHighlightEntry != null) {
            float px = left + (mHighlightEntry.getX() - lowX + 0.5f) * unitX;
            float py = bottom - (mHighlightEntry.getY() - yMin) * unitY;
            mMarker.draw(canvas, px, py);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasEntries()) {
            return super.onTouchEvent(event);
        }
        float range = visibleRange();
        float unitX = getWidth() > 0 ? getWidth() / range : 1f;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragEnabled) {
                    mLowestVisibleX = clampLowX(mLowestVisibleX - (event.getX() - mLastTouchX) / unitX);
                    mLastTouchX = event.getX();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Every lift of the finger highlights, even after a drag, and tapping the
                // highlighted entry again keeps it; in the library, a tap on the entry already
                // highlighted clears the highlight.
                highlightAt(mLowestVisibleX + event.getX() / unitX - 0.5f);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Highlights the candle (or else the first line's entry) nearest to x and fills the marker for it. */
    private void highlightAt(float x) {
        Entry nearest = null;
        if (mData.getCandleData() != null && mData.getCandleData().getDataSetCount() > 0) {
            CandleDataSet set = mData.getCandleData().getDataSetByIndex(0);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (nearest == null || Math.abs(e.getX() - x) < Math.abs(nearest.getX() - x)) {
                    nearest = e;
                }
            }
        }
        if (nearest == null) {
            return;
        }
        mHighlightEntry = nearest;
        mHighlight = new Highlight(nearest.getX(), nearest.getY());
        if (mMarker != null) {
            mMarker.refreshContent(nearest, mHighlight);
            if (mMarker instanceof android.view.View) {
                android.view.View view = (android.view.View) mMarker;
                int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                view.measure(unspecified, unspecified);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            }
        }
        invalidate();
    }
}
