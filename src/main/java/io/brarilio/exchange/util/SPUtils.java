/*
 * Reads and writes strings and booleans in the app's settings preferences file.
 */
package io.brarilio.exchange.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings (language choice, first-run flags), kept in one SharedPreferences file.
 */
public class SPUtils {
    /**
     * This file name differs from ConfigManager's and SpfHelper's, so keys here do not collide
     * with theirs.
     */
    private static final String NAME = "app_setting";

    /** The chosen language: "ch" or "en". */
    public static final String LANGUAGE = "language";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return preferences(context).getString(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        // commit blocks the calling thread until the write reaches disk, unlike the apply used by
        // SpfHelper.
        preferences(context).edit().putString(key, value).commit();
    }

    /**
     * A key stored as a string makes getBoolean throw ClassCastException, so each key must keep
     * one type.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return preferences(context).getBoolean(key, defValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).commit();
    }
}
