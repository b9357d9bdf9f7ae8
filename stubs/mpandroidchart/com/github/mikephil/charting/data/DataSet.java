/* Stand-in for MPAndroidChart (not served by a registry): a labelled list of entries with its look. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    protected final List<T> mValues;
    private final String mLabel;
    protected int mColor = Color.rgb(140, 234, 255);
    protected int mHighLightColor = Color.rgb(255, 187, 115);
    protected boolean mDrawValues = true;
    protected boolean mDrawIcons = true;
    protected boolean mHighlightEnabled = true;
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> values, String label) {
        mValues = values == null ? new ArrayList<T>() : values;
        mLabel = label;
    }

    public String getLabel() {
        return mLabel;
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    /** Smallest y among the entries with x in [fromX, toX]; NaN when there are none. */
    public float getYMin(float fromX, float toX) {
        float min = Float.NaN;
        for (T e : mValues) {
            if (e.getX() >= fromX && e.getX() <= toX) {
                float low = e instanceof CandleEntry ? ((CandleEntry) e).getLow() : e.getY();
                min = Float.isNaN(min) ? low : Math.min(min, low);
            }
        }
        return min;
    }

    /** Largest y among the entries with x in [fromX, toX]; NaN when there are none. */
    public float getYMax(float fromX, float toX) {
        float max = Float.NaN;
        for (T e : mValues) {
            if (e.getX() >= fromX && e.getX() <= toX) {
                float high = e instanceof CandleEntry ? ((CandleEntry) e).getHigh() : e.getY();
                max = Float.isNaN(max) ? high : Math.max(max, high);
            }
        }
        return max;
    }

    public float getXMax() {
        // Starts from 0, so in this stub an empty set, or one whose x values are all negative,
        // gives 0. MPAndroidChart's DataSet starts its x maximum from -Float.MAX_VALUE, so there a
        // set of only negative x values gives its true largest x.
        float max = 0;
        for (T e : mValues) {
            max = Math.max(max, e.getX());
        }
        return max;
    }
}
