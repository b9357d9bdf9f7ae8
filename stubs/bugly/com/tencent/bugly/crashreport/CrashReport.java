/* Stand-in for Bugly (com.tencent.bugly, not served by any registry): a crash-report service is not rebuilt. */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
