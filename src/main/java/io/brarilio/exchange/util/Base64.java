package io.brarilio.exchange.util;

/**
 * Base64 text of DES's cipher bytes, on one line (the request body carries it as a form value).
 */
public class Base64 {
    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
    }
}
