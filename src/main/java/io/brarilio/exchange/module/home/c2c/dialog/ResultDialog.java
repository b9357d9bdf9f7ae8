/*
 * Creates a cancelable Dialog in the commonDialog style with the given view as its content; both
 * the buy and sell dialogs use it.
 */
package io.brarilio.exchange.module.home.c2c.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import io.brarilio.exchange.R;

public class ResultDialog {
    static Dialog loading;

    /**
     * 创建一个Dialog
     * @param view  Dialog的内容
     */
    public static Dialog creatAlertDialog(Context context, View view) {
        Dialog dialog = new Dialog(context, R.style.commonDialog);
        dialog.setCancelable(true);
        // These match-parent params replace any layout params the caller set on the view.
        dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return dialog;
    }

}
