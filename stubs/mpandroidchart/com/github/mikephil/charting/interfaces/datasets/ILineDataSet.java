/* Stand-in for MPAndroidChart (not served by a registry): a data set drawn as a line. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    float getLineWidth();

    float getYMin(float fromX, float toX);

    float getYMax(float fromX, float toX);

    float getXMax();
}
