package io.brarilio.exchange.util;

import android.os.Build;

import java.util.UUID;

/**
 * A pseudo device id built from the build's fields: the same on every start of the same device, sent as terminalCode.
 */
public class AndroidUniqueId {
    public static String getUniquePsuedoID() {
        String shortId = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10)
                + (Build.DEVICE.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10)
                + (Build.PRODUCT.length() % 10);
        String serial = Build.FINGERPRINT == null ? "serial" : Build.FINGERPRINT;
        return new UUID(shortId.hashCode(), serial.hashCode()).toString();
    }
}
