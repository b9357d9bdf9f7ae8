package io.brarilio.exchange.util;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Number formats.
 */
public class NorUtils {
    /** At most the given number of decimals, no grouping. */
    public static NumberFormat NumberFormat(int decimals) {
        NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
        format.setMaximumFractionDigits(decimals);
        format.setGroupingUsed(false);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format;
    }
}
