/*
 * Formats chart Y values with a `DecimalFormat` whose pattern defaults to "0.00", so 3.14159 is
 * shown as "3.14". `setFormat` replaces the pattern for every later call of either `format`
 * method.
 */
package io.brarilio.exchange.module.home.trade.kline.base.chart.formatter;

import com.github.talmetra.chartlibrary.data.entity.BaseEntity;
import com.github.talmetra.chartlibrary.data.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class YValueFormatter extends ValueFormatter {

    private DecimalFormat df = new DecimalFormat("0.00");

    public void setFormat(String format) {
        df = new DecimalFormat(format);
    }

    @Override
    public String format(BaseEntity entity) {
        return df.format(entity.getY());
    }

    @Override
    public String format(Object value) {
        if (value instanceof Float || value instanceof Double) {
            return df.format(value);
        }
        // Any value that is not a `Float` or `Double` yields null; an `Integer` 5, for example, is
        // not formatted.
        return null;
    }
}
