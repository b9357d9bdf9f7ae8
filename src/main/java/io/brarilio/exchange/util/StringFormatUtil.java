package io.brarilio.exchange.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number texts for prices and amounts: a fixed number of decimals, cut (not rounded up) so an amount never shows more
 * than there is, no grouping (callers parse the texts back with Double.parseDouble). Text that is no number counts as 0.
 */
public class StringFormatUtil {

    /** A price with 3 decimals (the default when a pair names no precision). */
    public static String getLegalPriceStr(double value) {
        return format(of(value), 3, false);
    }

    public static String getLegalPriceStr(String value) {
        return format(parse(value), 3, false);
    }

    /** A price with 0 decimals. */
    public static String getLegalPriceStr0(double value) {
        return format(of(value), 0, false);
    }

    public static String getLegalPriceStr0(String value) {
        return format(parse(value), 0, false);
    }

    /** A price with 1 decimals. */
    public static String getLegalPriceStr1(double value) {
        return format(of(value), 1, false);
    }

    public static String getLegalPriceStr1(String value) {
        return format(parse(value), 1, false);
    }

    /** A price with 2 decimals. */
    public static String getLegalPriceStr2(double value) {
        return format(of(value), 2, false);
    }

    public static String getLegalPriceStr2(String value) {
        return format(parse(value), 2, false);
    }

    /** A price with 4 decimals. */
    public static String getLegalPriceStr4(double value) {
        return format(of(value), 4, false);
    }

    public static String getLegalPriceStr4(String value) {
        return format(parse(value), 4, false);
    }

    /** A price with 5 decimals. */
    public static String getLegalPriceStr5(double value) {
        return format(of(value), 5, false);
    }

    public static String getLegalPriceStr5(String value) {
        return format(parse(value), 5, false);
    }

    /** A price with 6 decimals. */
    public static String getLegalPriceStr6(double value) {
        return format(of(value), 6, false);
    }

    public static String getLegalPriceStr6(String value) {
        return format(parse(value), 6, false);
    }

    /** A price with 7 decimals. */
    public static String getLegalPriceStr7(double value) {
        return format(of(value), 7, false);
    }

    public static String getLegalPriceStr7(String value) {
        return format(parse(value), 7, false);
    }

    /** A price with 8 decimals. */
    public static String getLegalPriceStr8(double value) {
        return format(of(value), 8, false);
    }

    public static String getLegalPriceStr8(String value) {
        return format(parse(value), 8, false);
    }

    /** A coin amount with 8 decimals. */
    public static String getFormatNumber(double value) {
        return format(of(value), 8, false);
    }

    public static String getFormatNumber(String value) {
        return format(parse(value), 8, false);
    }

    /** A traded amount with 3 decimals (0.001 is the smallest step). */
    public static String getAmountFormatNumber(double value) {
        return format(of(value), 3, false);
    }

    public static String getAmountFormatNumber(String value) {
        return format(parse(value), 3, false);
    }

    /** A volume on the market lists, with 2 decimals. */
    public static String getHomeAmountFormatNumber(double value) {
        return format(of(value), 2, false);
    }

    public static String getHomeAmountFormatNumber(String value) {
        return format(parse(value), 2, false);
    }

    /** An amount with the given number of decimals. */
    public static String getFormatNumber(double value, int decimals) {
        return format(of(value), decimals, false);
    }

    public static String getFormatNumber(String value, int decimals) {
        return format(parse(value), decimals, false);
    }

    /** Up to 8 decimals, trailing zeros dropped. */
    public static String getCommonFormatNumber(double value) {
        return format(of(value), 8, true);
    }

    /** 2 decimals. */
    public static String formatFloatNumber(Double value) {
        return format(value == null ? BigDecimal.ZERO : of(value), 2, false);
    }

    /** Drops the zeros after the decimal point that carry no value ("1.2300" → "1.23", "2.000" → "2"). */
    public static String doRemoveInvalid0Double(String value) {
        if (value == null || !value.contains(".")) {
            return value;
        }
        String text = value.replaceAll("0+$", "");
        return text.endsWith(".") ? text.substring(0, text.length() - 1) : text;
    }

    /** The number with its decimals shown smaller than its whole part. */
    public static CharSequence getTextViewPriceSpannable(String value) {
        if (value == null) {
            return "";
        }
        SpannableString text = new SpannableString(value);
        int dot = value.indexOf('.');
        if (dot >= 0) {
            text.setSpan(new RelativeSizeSpan(0.75f), dot, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    private static BigDecimal of(double value) {
        return Double.isNaN(value) || Double.isInfinite(value) ? BigDecimal.ZERO : BigDecimal.valueOf(value);
    }

    private static BigDecimal parse(String value) {
        try {
            return new BigDecimal(value.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String format(BigDecimal value, int decimals, boolean stripZeros) {
        BigDecimal scaled = value.setScale(decimals, RoundingMode.DOWN);
        if (stripZeros) {
            scaled = scaled.stripTrailingZeros();
            if (scaled.scale() < 0) {
                scaled = scaled.setScale(0);
            }
        }
        return scaled.toPlainString();
    }
}
