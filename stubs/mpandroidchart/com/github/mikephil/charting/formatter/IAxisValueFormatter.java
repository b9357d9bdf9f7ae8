/* Stand-in for MPAndroidChart (not served by a registry): the formatter an axis asks for each label's text. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
