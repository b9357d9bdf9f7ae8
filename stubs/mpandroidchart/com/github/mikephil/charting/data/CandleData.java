/* Stand-in for MPAndroidChart (not served by a registry): the candle data sets of a chart. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CandleData {
    private final List<CandleDataSet> mDataSets;

    public CandleData(CandleDataSet... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public CandleDataSet getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public List<CandleDataSet> getDataSets() {
        return mDataSets;
    }
}
