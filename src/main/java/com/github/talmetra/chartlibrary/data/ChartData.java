package com.github.talmetra.chartlibrary.data;

import com.github.talmetra.chartlibrary.data.config.ChartDataConfig;
import com.github.talmetra.chartlibrary.data.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One data set of a chart, its entries oldest first, and the range of values they span.
 */
public class ChartData<E extends BaseEntity, C extends ChartDataConfig> {

    private final C config;
    private List<E> data = new ArrayList<>();
    protected double minValue;
    protected double maxValue;

    public ChartData(C config) {
        this.config = config;
    }

    public C getConfig() {
        return config;
    }

    public List<E> getData() {
        return data;
    }

    public void setData(List<E> data) {
        this.data = data == null ? new ArrayList<E>() : data;
        reformatData();
    }

    public double getMinValue() {
        return minValue;
    }

    public double getMaxValue() {
        return maxValue;
    }

    /**
     * Works out again the range of values the entries span.
     */
    public void reformatData() {
        minValue = 0;
        maxValue = 0;
        for (int i = 0; i < data.size(); i++) {
            double y = data.get(i).getY();
            minValue = i == 0 ? y : Math.min(minValue, y);
            maxValue = i == 0 ? y : Math.max(maxValue, y);
        }
    }
}
