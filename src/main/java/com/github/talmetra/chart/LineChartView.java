package com.github.talmetra.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A line chart view. It names each point on the x axis by the time it stands for.
 */
public class LineChartView extends View {

    public LineChartView(Context context) {
        super(context);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The x axis label of a point: its time (milliseconds) as hours and minutes.
     */
    public static String generateTimeXName(long time) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
