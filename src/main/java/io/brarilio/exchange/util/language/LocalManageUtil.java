/*
 * Maps the language saved under SPUtils.LANGUAGE to a Locale and applies it to the app's
 * resources. As a side effect it sets BaseHttpManager.currentLanguage to "cn" or "us".
 */
package io.brarilio.exchange.util.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;
import android.util.Log;

import io.brarilio.exchange.common.http.BaseHttpManager;
import io.brarilio.exchange.util.SPUtils;

import java.util.Locale;

public class LocalManageUtil {

    /**
     * 获取选择的语言
     */
    private static Locale getSetLanguageLocale(Context context) {
        // The default is "ch", and any unrecognised value also maps to Chinese and "cn".
        String language = SPUtils.getString(context, SPUtils.LANGUAGE, "ch");

        switch (language) {
            case "ch":
                BaseHttpManager.currentLanguage = "cn";
                return Locale.CHINESE;
            case "en":
                BaseHttpManager.currentLanguage = "us";
                return Locale.ENGLISH;
            default:
                BaseHttpManager.currentLanguage = "cn";
                return Locale.CHINESE;
        }
    }

    /**
     * 保存语言
     */
    public static void saveSelectLanguage(Context context, String language) {
        SPUtils.saveString(context, SPUtils.LANGUAGE, language);
        // The returned context is ignored here. On API 24 and above, the new locale reaches only
        // contexts built through setLocal or setApplicationLanguage.
        setApplicationLanguage(context);

    }


    /**
     * 获取当前相应的local
     */
    public static Context setLocal(Context context) {
        return setApplicationLanguage(context);
    }


    /**
     * 适配语言
     */
    public static Context setApplicationLanguage(Context context) {
        final Resources resources = context.getResources();
        final DisplayMetrics dm = resources.getDisplayMetrics();
        final Configuration config = resources.getConfiguration();
        Locale local = getSetLanguageLocale(context);
        Log.i("SNN", "修改的 语言 : " + local.getLanguage());
        // On API 24 and above, a new configuration context is returned, and the default locale
        // list and Locale are set for the whole process. On older APIs the resources are updated
        // in place and the same context is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = new LocaleList(local);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
            Locale.setDefault(local);
            return context.createConfigurationContext(config);
        } else {
            config.locale = local;
            //更新配置
            resources.updateConfiguration(config, dm);
            return context;
        }
    }

    /**
     * 获取App中用户选择好的语言
     */
    public static Locale getAppLocale() {
        Locale currentLocale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and above, this reflects the LocaleList default set by
            // setApplicationLanguage.
            currentLocale = LocaleList.getDefault().get(0);
        } else {
            currentLocale = Locale.getDefault();
        }
        Log.i("SNN",currentLocale.getLanguage());
        Log.d("SNN", " 版本 获取 getLanguage : " + currentLocale.getLanguage());
        return currentLocale;
    }

    /**
     * 获取系统语言
     */
    public static Locale getSystemLocale() {
        // Resources.getSystem() holds the device configuration, so in-app locale changes do not
        // affect the result.
        Locale systemLocal = Resources.getSystem().getConfiguration().locale;
        Log.d("SNN", "系统获取  ：getLanguage : " + Locale.getDefault().getLanguage());
        return systemLocal;
    }

    /**
     * zh ==> zh-CN；  en ==> en；  ja ==> ja
     */
    public static String getLocalSaveLanguage(Context context) {
        // getSetLanguageLocale yields only Chinese or English, so the result is "zh-CN" or "en".
        // It also sets currentLanguage again.
        String language = getSetLanguageLocale(context).getLanguage();
        if (language.equals("zh")) {
            language = "zh-CN";
        } else if (language.equals("en")) {
            language = "en";
        } else if (language.equals("ja")) {
            language = "ja";
        }
        return language;
    }


}
