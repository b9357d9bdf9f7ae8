/* Stand-in for MPAndroidChart (not served by a registry): candles with colours for rising, falling and flat ones. */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> {
    /**
     * These defaults are fixed colours; in the library, they default to a skip value that falls
     * back to the set's own colour.
     */
    private int mShadowColor = Color.DKGRAY;
    private boolean mShadowColorSameAsCandle = false;
    private float mShadowWidth = 1f;
    private int mIncreasingColor = Color.GREEN;
    private int mDecreasingColor = Color.RED;
    private int mNeutralColor = Color.GRAY;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;
    private Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;

    public CandleDataSet(List<CandleEntry> values, String label) {
        super(values, label);
    }

    public void setShadowColor(int color) {
        mShadowColor = color;
    }

    public void setShadowColorSameAsCandle(boolean same) {
        mShadowColorSameAsCandle = same;
    }

    /**
     * The width is kept as given; the library reads it as dp and converts it to pixels.
     */
    public void setShadowWidth(float width) {
        mShadowWidth = width;
    }

    public float getShadowWidth() {
        return mShadowWidth;
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
    }

    public void setNeutralColor(int color) {
        mNeutralColor = color;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        mIncreasingPaintStyle = style;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        mDecreasingPaintStyle = style;
    }

    /** The colour a candle is drawn in: rising, falling or flat. */
    public int colorOf(CandleEntry e) {
        return e.getClose() > e.getOpen() ? mIncreasingColor
                : e.getClose() < e.getOpen() ? mDecreasingColor : mNeutralColor;
    }

    public Paint.Style styleOf(CandleEntry e) {
        return e.getClose() >= e.getOpen() ? mIncreasingPaintStyle : mDecreasingPaintStyle;
    }

    public int shadowColorOf(CandleEntry e) {
        return mShadowColorSameAsCandle ? colorOf(e) : mShadowColor;
    }
}
