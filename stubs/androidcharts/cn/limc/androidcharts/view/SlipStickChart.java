/* Stand-in for cn.limc androidcharts' SlipStickChart (not served by any registry): a chart of sticks (candles or
   bars) that shows a window of its entries (displayFrom, displayNumber) with lines over them, follows a touch to select
   an entry and draws a cross there. The range is worked out from the entries shown; dates are in seconds, as the
   k-line screens give them. Drawn plainly on the canvas. */
package cn.limc.androidcharts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cn.limc.androidcharts.common.IDataCursor;
import cn.limc.androidcharts.entity.ColoredStickEntity;
import cn.limc.androidcharts.entity.DateValueEntity;
import cn.limc.androidcharts.entity.IStickEntity;
import cn.limc.androidcharts.entity.LineEntity;
import cn.limc.androidcharts.entity.ListChartData;
import cn.limc.androidcharts.entity.OHLCEntity;
import cn.limc.androidcharts.event.IDisplayCursorListener;
import cn.limc.androidcharts.event.ITouchable;
import cn.limc.androidcharts.event.ITouchedIndexListener;
import cn.limc.androidcharts.event.OnTouchGestureListener;

public class SlipStickChart extends View implements ITouchable, IDataCursor {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final CrossLines crossLines = new CrossLines();
    private ListChartData<IStickEntity> stickData = new ListChartData<>(null);
    private List<LineEntity<DateValueEntity>> linesData = new ArrayList<>();
    private int displayFrom;
    private int displayNumber;
    private int minDisplayNumber;
    private double maxValue;
    private double minValue;
    private int axisXColor, axisYColor, latitudeColor, longitudeColor, borderColor, longitudeFontColor,
            latitudeFontColor, crossLinesColor, crossStarColor;
    private int positiveStickFillColor, negativeStickFillColor, positiveStickBorderColor, negativeStickBorderColor;
    private int longitudeFontSize = 12, latitudeFontSize = 12;
    private boolean displayLongitudeTitle, displayLatitudeTitle, displayLatitude, displayLongitude;
    private float paddingTop, paddingBottom, paddingLeft, paddingRight;
    private String axisXDateTargetFormat = "MM/dd";
    private PointF touchPoint;
    private IDisplayCursorListener onDisplayCursorListener;
    private OnTouchGestureListener onTouchGestureListener;
    private ITouchedIndexListener touchedIndexListener;

    public SlipStickChart(Context context) {
        this(context, null);
    }

    public SlipStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These colour and flag setters for axes, latitude and longitude grid lines and stick borders
     * only store their values, and this stub's onDraw never reads them, so no axes, grid lines or
     * stick borders are drawn, whereas the library's grid chart draws them.
     */
    public void setAxisXColor(int c) { axisXColor = c; }
    public void setAxisYColor(int c) { axisYColor = c; }
    public void setLatitudeColor(int c) { latitudeColor = c; }
    public void setLongitudeColor(int c) { longitudeColor = c; }
    public void setBorderColor(int c) { borderColor = c; }
    public void setLongitudeFontColor(int c) { longitudeFontColor = c; }
    public void setLatitudeFontColor(int c) { latitudeFontColor = c; }
    public void setLongitudeFontSize(int size) { longitudeFontSize = size; }
    public void setLatitudeFontSize(int size) { latitudeFontSize = size; }
    public void setCrossLinesColor(int c) { crossLinesColor = c; }
    public void setCrossStarColor(int c) { crossStarColor = c; }
    public void setPositiveStickFillColor(int c) { positiveStickFillColor = c; }
    public void setNegativeStickFillColor(int c) { negativeStickFillColor = c; }
    public void setPositiveStickBorderColor(int c) { positiveStickBorderColor = c; }
    public void setNegativeStickBorderColor(int c) { negativeStickBorderColor = c; }
    public void setDisplayLongitudeTitle(boolean b) { displayLongitudeTitle = b; }
    public void setDisplayLatitudeTitle(boolean b) { displayLatitudeTitle = b; }
    public void setDisplayLatitude(boolean b) { displayLatitude = b; }
    public void setDisplayLongitude(boolean b) { displayLongitude = b; }
    public void setDataQuadrantPaddingTop(float p) { paddingTop = p; }
    public void setDataQuadrantPaddingBottom(float p) { paddingBottom = p; }
    public void setDataQuadrantPaddingLeft(float p) { paddingLeft = p; }
    public void setDataQuadrantPaddingRight(float p) { paddingRight = p; }
    public void setAxisXDateTargetFormat(String format) { axisXDateTargetFormat = format; }
    public void setMaxValue(double v) { maxValue = v; }
    public void setMinValue(double v) { minValue = v; }
    public void setMinDisplayNumber(int n) { minDisplayNumber = n; }
    public void setDisplayCrossXOnTouch(boolean b) { crossLines.setDisplayCrossXOnTouch(b); }
    public void setDisplayCrossYOnTouch(boolean b) { crossLines.setDisplayCrossYOnTouch(b); }
    public CrossLines getCrossLines() { return crossLines; }
    public void setOnDisplayCursorListener(IDisplayCursorListener l) { onDisplayCursorListener = l; }
    public void setOnTouchGestureListener(OnTouchGestureListener l) { onTouchGestureListener = l; }
    public void setTouchedIndexListener(ITouchedIndexListener l) { touchedIndexListener = l; }
    public PointF getTouchPoint() { return touchPoint; }
    public void setTouchPoint(PointF p) { touchPoint = p; }

    public ListChartData<IStickEntity> getStickData() {
        return stickData;
    }

    public void setStickData(ListChartData<IStickEntity> stickData) {
        this.stickData = stickData;
    }

    public List<LineEntity<DateValueEntity>> getLinesData() {
        return linesData;
    }

    public void setLinesData(List<LineEntity<DateValueEntity>> linesData) {
        this.linesData = linesData;
    }

    @Override
    public int getDisplayFrom() {
        return displayFrom;
    }

    public void setDisplayFrom(int displayFrom) {
        this.displayFrom = Math.max(0, displayFrom);
    }

    @Override
    public int getDisplayNumber() {
        return displayNumber;
    }

    public void setDisplayNumber(int displayNumber) {
        this.displayNumber = displayNumber;
    }

    /** The last entry shown (exclusive). */
    private int displayTo() {
        return Math.min(stickData.size(), displayFrom + displayNumber);
    }

    /** The highest high and lowest low of the entries shown, lines included. */
    public double[] displayRange() {
        double min = Double.NaN, max = Double.NaN;
        for (int i = displayFrom; i < displayTo(); i++) {
            IStickEntity e = stickData.get(i);
            min = Double.isNaN(min) ? e.getLow() : Math.min(min, e.getLow());
            max = Double.isNaN(max) ? e.getHigh() : Math.max(max, e.getHigh());
        }
        for (LineEntity<DateValueEntity> line : linesData) {
            List<DateValueEntity> points = line.getLineData();
            for (int i = displayFrom; points != null && i < Math.min(points.size(), displayTo()); i++) {
                min = Double.isNaN(min) ? points.get(i).getValue() : Math.min(min, points.get(i).getValue());
                max = Double.isNaN(max) ? points.get(i).getValue() : Math.max(max, points.get(i).getValue());
            }
        }
        return Double.isNaN(min) ? new double[]{minValue, maxValue} : new double[]{min, max};
    }

    /**
     * Touches are only handed to the gesture listener, or to View when there is none; unlike the
     * library's slip chart, a drag or pinch never slides or zooms the window of shown entries
     * here, so displayFrom and displayNumber change only through their setters.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onTouchGestureListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchGestureListener.onTouchDown(this, event);
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchGestureListener.onTouchMoved(this, event);
                break;
            default:
                onTouchGestureListener.onTouchUp(this, event);
                break;
        }
        return true;
    }

    @Override
    public void touchDown(PointF pt) {
        touchMoved(pt);
    }

    @Override
    public void touchMoved(PointF pt) {
        touchPoint = pt;
        int shown = displayTo() - displayFrom;
        float width = getWidth() - paddingLeft - paddingRight;
        if (shown > 0 && width > 0) {
            int index = displayFrom + (int) Math.min(shown - 1, Math.max(0, (pt.x - paddingLeft) / (width / shown)));
            if (touchedIndexListener != null) {
                touchedIndexListener.onSelectedIndexChanged(this, index);
            }
        }
        postInvalidate();
    }

    @Override
    public void touchUp(PointF pt) {
        touchPoint = null;
        postInvalidate();
        if (onDisplayCursorListener != null) {
            onDisplayCursorListener.onCursorChanged(this, displayFrom, displayNumber);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = paddingLeft, top = paddingTop;
        float right = getWidth() - paddingRight, bottom = getHeight() - paddingBottom;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(borderColor);
        canvas.drawRect(0, 0, getWidth() - 1, getHeight() - 1, paint);
        int shown = displayTo() - displayFrom;
        if (shown <= 0 || right <= left) {
            return;
        }
        double[] range = displayRange();
        double span = range[1] > range[0] ? range[1] - range[0] : 1;
        float slot = (right - left) / shown;
        paint.setStyle(Paint.Style.FILL);
        for (int i = displayFrom; i < displayTo(); i++) {
            IStickEntity e = stickData.get(i);
            float x = left + slot * (i - displayFrom) + slot / 2;
            float yHigh = y(e.getHigh(), range[0], span, top, bottom);
            float yLow = y(e.getLow(), range[0], span, top, bottom);
            if (e instanceof OHLCEntity) {
                OHLCEntity c = (OHLCEntity) e;
                paint.setColor(c.getClose() >= c.getOpen() ? positiveStickFillColor : negativeStickFillColor);
                canvas.drawLine(x, yHigh, x, yLow, paint);
                float yOpen = y(c.getOpen(), range[0], span, top, bottom);
                float yClose = y(c.getClose(), range[0], span, top, bottom);
                canvas.drawRect(x - slot * 0.4f, Math.min(yOpen, yClose), x + slot * 0.4f,
                        Math.max(Math.max(yOpen, yClose), Math.min(yOpen, yClose) + 1), paint);
            } else {
                paint.setColor(e instanceof ColoredStickEntity ? ((ColoredStickEntity) e).getColor()
                        : positiveStickFillColor);
                canvas.drawRect(x - slot * 0.4f, yHigh, x + slot * 0.4f, Math.max(yLow, yHigh + 1), paint);
            }
        }
        for (LineEntity<DateValueEntity> line : linesData) {
            List<DateValueEntity> points = line.getLineData();
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(line.getLineWidth());
            for (int i = displayFrom + 1; points != null && i < Math.min(points.size(), displayTo()); i++) {
                canvas.drawLine(left + slot * (i - 1 - displayFrom) + slot / 2,
                        y(points.get(i - 1).getValue(), range[0], span, top, bottom),
                        left + slot * (i - displayFrom) + slot / 2,
                        y(points.get(i).getValue(), range[0], span, top, bottom), paint);
            }
        }
        paint.setStrokeWidth(1f);
        if (displayLatitudeTitle) {
            paint.setColor(latitudeFontColor);
            paint.setTextSize(latitudeFontSize);
            canvas.drawText(String.valueOf(range[1]), right + 2, top + latitudeFontSize, paint);
            canvas.drawText(String.valueOf(range[0]), right + 2, bottom, paint);
        }
        if (displayLongitudeTitle) {
            SimpleDateFormat format = new SimpleDateFormat(axisXDateTargetFormat, Locale.getDefault());
            paint.setColor(longitudeFontColor);
            paint.setTextSize(longitudeFontSize);
            canvas.drawText(format.format(new Date(stickData.get(displayFrom).getDate() * 1000)), left, getHeight() - 2,
                    paint);
        }
        if (touchPoint != null) {
            paint.setColor(crossLinesColor);
            if (crossLines.isDisplayCrossXOnTouch()) {
                canvas.drawLine(touchPoint.x, 0, touchPoint.x, getHeight(), paint);
            }
            if (crossLines.isDisplayCrossYOnTouch()) {
                canvas.drawLine(0, touchPoint.y, getWidth(), touchPoint.y, paint);
            }
            paint.setColor(crossStarColor);
            canvas.drawCircle(touchPoint.x, touchPoint.y, 3, paint);
        }
    }

    private static float y(double value, double min, double span, float top, float bottom) {
        return (float) (bottom - (value - min) / span * (bottom - top));
    }
}
