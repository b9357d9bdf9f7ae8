/*
 * Logging facade whose d, i, e and exception methods accept their arguments but write nothing;
 * loading the class only initialises the Logger library.
 */
package io.brarilio.exchange.util;

import com.orhanobut.logger.Logger;

public class LogUtils {


    private static String combineParams(Object... args) {
        if (args == null) return null;
        String s = "";
        for (Object o : args) {
            s += o.toString();
        }
        return s;
    }

    public static void d(Object... msn) {
    }

    public static void i(Object... msn) {
    }

    public static void e(Object... msn) {
    }

    public static void exception(Throwable throwable) {
    }

    static {
        Logger.init();
    }
}
