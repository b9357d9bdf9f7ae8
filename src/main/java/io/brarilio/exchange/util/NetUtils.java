/*
 * Reports whether the device has a connected active network.
 */
package io.brarilio.exchange.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state.
 */
public class NetUtils {
    /** True when a network is connected. */
    public static boolean checkNet(Context context) {
        // A null context, a missing ConnectivityManager or no active network all give false rather
        // than an exception.
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
