/*
 * Turns dp sizes into pixels using the display density.
 */
package com.github.talmetra.chart;

import android.content.Context;

/**
 * Converts sizes between dp and pixels.
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel, e.g. 3dp at density 1.5 gives 5px.
        return (int) (dipValue * scale + 0.5f);
    }
}
