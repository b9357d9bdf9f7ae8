package io.brarilio.exchange.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import io.brarilio.exchange.BaseApplication;
import io.brarilio.exchange.R;
import io.brarilio.exchange.databinding.ToastTextBinding;

/**
 * The app's toasts: the message in the toast_text view, in the middle of the screen. toast() may be called from any
 * thread (replies arrive on the network threads): it shows the message on the main thread. A duration other than
 * Toast.LENGTH_SHORT shows it long.
 */
public class CToast {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The toast of a message, null when there is nothing to show. */
    public static Toast makeText(Context context, String content, int duration) {
        if (context == null || TextUtils.isEmpty(content)) {
            return null;
        }
        ToastTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.toast_text, null, false);
        binding.textContent.setText(content);
        Toast toast = Toast.makeText(context, content,
                duration == Toast.LENGTH_SHORT ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        toast.setView(binding.getRoot());
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }

    public static void toast(String content) {
        toast(content, Toast.LENGTH_SHORT);
    }

    public static void toast(final String content, final int duration) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast toast = makeText(BaseApplication.getContext(), content, duration);
                if (toast != null) {
                    toast.show();
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }
}
