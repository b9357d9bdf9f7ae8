/* Stand-in for MPAndroidChart (not served by a registry): candles and lines drawn together in one chart. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class CombinedData {
    private CandleData mCandleData;
    private LineData mLineData;

    public void setData(CandleData data) {
        mCandleData = data;
    }

    public void setData(LineData data) {
        mLineData = data;
    }

    public CandleData getCandleData() {
        return mCandleData;
    }

    public LineData getLineData() {
        return mLineData;
    }

    /** The largest x of all entries (0 when empty). */
    public float getXMax() {
        float max = 0;
        if (mCandleData != null) {
            for (CandleDataSet set : mCandleData.getDataSets()) {
                max = Math.max(max, set.getXMax());
            }
        }
        if (mLineData != null) {
            for (ILineDataSet set : mLineData.getDataSets()) {
                max = Math.max(max, set.getXMax());
            }
        }
        return max;
    }

    /** {min, max} of all y values with x in [fromX, toX]; NaNs when none. */
    public float[] getYRange(float fromX, float toX) {
        float min = Float.NaN;
        float max = Float.NaN;
        if (mCandleData != null) {
            for (CandleDataSet set : mCandleData.getDataSets()) {
                min = minOf(min, set.getYMin(fromX, toX));
                max = maxOf(max, set.getYMax(fromX, toX));
            }
        }
        if (mLineData != null) {
            for (ILineDataSet set : mLineData.getDataSets()) {
                min = minOf(min, set.getYMin(fromX, toX));
                max = maxOf(max, set.getYMax(fromX, toX));
            }
        }
        return new float[]{min, max};
    }

    private static float minOf(float a, float b) {
        return Float.isNaN(a) ? b : Float.isNaN(b) ? a : Math.min(a, b);
    }

    private static float maxOf(float a, float b) {
        return Float.isNaN(a) ? b : Float.isNaN(b) ? a : Math.max(a, b);
    }
}
