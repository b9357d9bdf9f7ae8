package io.brarilio.exchange.util.config;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Puts a screen's resources into the chosen language ("en" English, anything else Chinese).
 */
public class ConfigurationUtils {
    public static void updateActivity(Context context, String language) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        Locale locale = "en".equals(language) ? Locale.ENGLISH : Locale.CHINESE;
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
