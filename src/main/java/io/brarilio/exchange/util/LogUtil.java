/*
 * Writes info messages to Android's log under the "exchange" tag through one lazily created shared
 * instance.
 */
package io.brarilio.exchange.util;

import android.util.Log;

/**
 * The app's log of requests and replies.
 */
public class LogUtil {
    private static final String TAG = "exchange";
    private static LogUtil instance;

    public static synchronized LogUtil getInstance() {
        if (instance == null) {
            instance = new LogUtil();
        }
        return instance;
    }

    public void i(String msg) {
        // A null message is logged as the text "null".
        Log.i(TAG, String.valueOf(msg));
    }
}
