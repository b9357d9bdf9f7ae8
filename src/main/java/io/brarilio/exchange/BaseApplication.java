/*
 * Application class that sets up the app's shared services at launch. attachBaseContext applies
 * the saved locale to the base context and keeps the raw context in a static field for code that
 * has no Context of its own. onCreate then sets up analytics, images, skins, the server config,
 * push, location, the debugger check, networking and crash reporting, in that order. After launch,
 * onConfigurationChanged re-applies the locale and getResources pins the font scale to the
 * default, so both the app language and the text size stay fixed regardless of system settings.
 */
package io.brarilio.exchange;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Debug;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.raldavia.commom.network.DlbNetWork;
import com.raldavia.commom.network.interceptor.NetCacheInterceptor;
import com.raldavia.commom.network.interfaces.INetExternalParams;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.github.talmetra.baidulocation.LocationManager;
import com.mcxiaoke.packer.helper.PackerNg;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ConfigManager;
import io.brarilio.exchange.util.Constants;
import io.brarilio.exchange.util.SignUtil;
import io.brarilio.exchange.util.language.LocalManageUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.Interceptor;

import skin.support.SkinCompatManager;

public class BaseApplication extends MultiDexApplication {
    /**
     * Set once in attachBaseContext, before onCreate runs, so getContext returns null only if
     * called before the application is attached.
     */
    public static Context context;
    public static Context getContext() {
        return context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocalManageUtil.setLocal(base));
        // Stores base exactly as received, not the value returned by LocalManageUtil.setLocal that
        // was handed to super.
        context = base;
    }

    @Override
    public void onCreate() {
        // The steps below run in a fixed order: the debugger check comes after the SDKs are
        // started but before the network layer is built.
        super.onCreate();
        //初始化烦人的友盟
        initUmeng();
        //初始化图片库
        Fresco.initialize(this);
        //初始化换肤
        SkinCompatManager.init(this).loadSkin();
        //初始化app服务器域名
        ConfigManager.getInstance().initAppServer(this);
        //初始化极光推送
        initJPush();
        //初始化百度定位
        LocationManager.getInstance().init(this);
        //安全策略（防止动态调试）
        detectedDynamicDebug();
        //初始化网络
        initNet();
        //初始化bugly
        initBugly();
        closeAndroidPDialog();
    }

    private void initBugly() {
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * Configures the shared DlbNetWork client: the host comes from Constants.realUrl, and the mock
     * and second hosts are empty strings.
     */
    private void initNet(){
        INetExternalParams iNetExternalParams = new INetExternalParams() {
            @NonNull
            @Override
            public String httpHost() {
                return Constants.realUrl;
            }

            @NonNull
            @Override
            public String mockHost() {
                return "";
            }

            @NonNull
            @Override
            public String httpSecondHost() {
                return "";
            }

            @Override
            public Map getCommonBodyMap() {

                // A TreeMap keeps the parameters sorted by key, so the map handed to the signer
                // has a stable key order.
                SortedMap<String, String> map = new TreeMap<>();
                String token = User.getInstance().getData().getToken();
                // Guests without a token send no userToken key at all, rather than an empty value.
                if (!TextUtils.isEmpty(token)) {
                    map.put("userToken",token);
                }
                // The timestamp is epoch milliseconds, for example "1700000000000", and it is read
                // again on each call, so each body map carries a fresh value.
                map.put("timestamp", String.valueOf(new Date().getTime()));

                Map<String, String> mapAll = HttpManager.getInstance().createCommonParams();
                // The signature covers the token and timestamp plus the common parameters from
                // HttpManager; signStr is added only afterwards, so it is never part of its own
                // input.
                String signStr = SignUtil.signKeyNew( map,mapAll);
                map.put("signStr", signStr);
                return map;
            }

            @Override
            public void stopServer(String reason) {

            }

            @Override
            public int connectTimeOut() {
                return 10;
            }

            @Override
            public boolean isReleaseLog() {
                return true;
            }

            @Override
            public boolean isRelease() {
                return true;
            }
        };
        // The application-level interceptor list is empty, and the network-level list holds only
        // NetCacheInterceptor.
        List<Interceptor> interceptors = new ArrayList<>();
        List<Interceptor> networkInterceptors = new ArrayList<>();
        networkInterceptors.add(new NetCacheInterceptor());
        DlbNetWork.Builder builder = new DlbNetWork.Builder()
                .externalParams(iNetExternalParams)
                .extraHeaders(null)
                .networkInterceptors(networkInterceptors)
                .interceptors(interceptors);
        DlbNetWork.init(builder.build());
    }
    /**
     * 安全策略，防止动态调试：检测到调试器时结束进程。
     */
    public void detectedDynamicDebug() {
        // The check runs only once, during onCreate, so a debugger attached later is not detected
        // here.
        if (Debug.isDebuggerConnected()) {
            // Kills this app's own process; System.exit(1) is reached only if killProcess returns
            // without ending the process.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    private void initUmeng() {
        // The market channel comes from PackerNg, with "etcwin" passed as the default channel.
        MobclickAgent.startWithConfigure(new MobclickAgent.UMAnalyticsConfig(this, "YOUR_UMENG_APP_KEY",
                PackerNg.getMarket(this,"etcwin")));
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        // Umeng is also told to catch uncaught exceptions, alongside Bugly, which is started later
        // in onCreate.
        MobclickAgent.setCatchUncaughtExceptions(true);
    }

    private void initJPush() {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the saved app locale so a system configuration change does not switch the app
        // language.
        LocalManageUtil.setLocal(getApplicationContext());
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config=new Configuration();
        // Any non-default font scale, for example a system setting of 1.3, is replaced by a
        // default Configuration with scale 1.0, so app text ignores the system font size. This
        // runs on every getResources call, but the update happens only while the scale differs
        // from 1.
        if (res.getConfiguration().fontScale != 1)//非默认值
        {
            config.setToDefaults();//设置默认
            res.updateConfiguration(config,res.getDisplayMetrics() );
        }
        return res;
    }

    private void closeAndroidPDialog()
    {
        try
        {
            // This block only looks up the constructor and makes it accessible. Any exception is
            // printed and ignored, so launch continues.
            Class cls = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = cls.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch(Exception e){
            e.printStackTrace();
        }
        try
        {
            // Uses reflection to fetch the current ActivityThread instance through its static
            // currentActivityThread method.
            Class cls2 = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls2.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            // Setting mHiddenApiWarningShown to true makes the platform treat the hidden-API
            // warning as already shown. If the field is missing on this Android version, the
            // exception is printed and launch continues.
            Field mHiddenApiWarningShown = cls2.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
