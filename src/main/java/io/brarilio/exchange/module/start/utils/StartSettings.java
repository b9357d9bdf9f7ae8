/*
 * Lazily created singleton over a private SharedPreferences file named "StartSettings". The file
 * stores a single flag telling whether the app is running for the first time.
 */
package io.brarilio.exchange.module.start.utils;

import android.content.Context;
import android.content.SharedPreferences;

import io.brarilio.exchange.BaseApplication;

/**
 * AppStart 的sharedPreferences的工具类
 */

public class StartSettings {

    private static StartSettings instance = null;

    public static StartSettings getInstance(){

        if(instance == null){
            // The first call needs BaseApplication.getContext() to return a context, because the
            // constructor opens the preferences file with it.
            instance = new StartSettings();
        }
        return instance;
    }
    private static final String NAME = "StartSettings";

    private SharedPreferences mPreferences;

    private StartSettings(){
        mPreferences = BaseApplication.getContext().getSharedPreferences(NAME,Context.MODE_PRIVATE);
    }

    private static final String KEY_IS_FIRST_START = "isFirstStart";
    /**
     * 得到是否第一次运行APP
     * @return  true 是第一次运行   false 不是第一次运行
     */
    public synchronized boolean isFirstStart(){
        // Defaults to true, so an install with no stored flag counts as a first start.
        return mPreferences.getBoolean(KEY_IS_FIRST_START, true);
    }

    /**
     * 设置是否为第一次运行
     * @param isFirstStart true 是   false  否
     */
    public synchronized void setFirstStart(boolean isFirstStart){
        // commit writes to storage before returning, unlike apply.
        mPreferences.edit()
                .putBoolean(KEY_IS_FIRST_START, isFirstStart)
                .commit();
    }


}
