/*
 * Logs a message and shows it as a toast centred on screen; with a null context or a null or empty
 * message, the text is logged but nothing is displayed.
 */
package io.brarilio.exchange.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast显示类
 */

public class MToast {
    /**
     * 在屏幕中央显示吐司
     */
    public static void show(Context context, String msg, int duration) {
        LogUtil.getInstance().i("展示的提示框文本=" + msg);
        if (context != null && !TextUtils.isEmpty(msg)) {
            Toast toast = Toast.makeText(context, msg, duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

    }
}
