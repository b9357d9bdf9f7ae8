/* Stand-in for com.tophold.trade (a JitPack library no registry here serves): its small text and list checks. */
package com.tophold.trade.utils;

import java.util.Collection;

public class StringUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** True for null, empty, or only white space. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** True for null or empty. */
    public static boolean isEmptyString(String text) {
        return text == null || text.isEmpty();
    }
}
