/*
 * A line's data set; it keeps the base class's range over the points' y values and only fixes the
 * config type.
 */
package com.github.talmetra.chartlibrary.data;

import com.github.talmetra.chartlibrary.data.config.LineChartDataConfig;
import com.github.talmetra.chartlibrary.data.entity.LineEntity;

/**
 * The points of one line.
 */
public class LineChartData extends ChartData<LineEntity, LineChartDataConfig> {

    public LineChartData(LineChartDataConfig config) {
        super(config);
    }
}
