package io.brarilio.exchange.util;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic on numbers given as text.
 */
public class ArithUtil {
    public static double add(String v1, String v2) {
        return new BigDecimal(v1).add(new BigDecimal(v2)).doubleValue();
    }

    public static double sub(String v1, String v2) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).doubleValue();
    }
}
