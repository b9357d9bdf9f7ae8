/* Stand-in for MPAndroidChart (not served by a registry): the chart's legend (shown or not). */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
