/*
 * Keeps at most one AlertDialog open through a single shared instance: each show method first
 * closes the prompt held in mDialog, builds the new one with null button listeners, shows it, then
 * puts its own click listeners on the buttons. Replacing a button's listener after show() stops
 * the dialog from closing by itself on that button. The one-button and C2C prompts therefore close
 * through onButton, while the two-button prompt stays open until its listener or dismiss() closes
 * it.
 */
package io.brarilio.exchange.util.tip;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import io.brarilio.exchange.R;

/**
 * The app's prompts, one at a time: a message with one button, the C2C confirmation (title and a button, text
 * "confirm" when none is given, plus cancel) and the two-button prompt shown when the account was logged in
 * elsewhere. isShow tells whether a prompt is open.
 */
public class DialogUtils {
    private static DialogUtils instance;
    /**
     * The prompt opened last, or null after dismiss().
     */
    private AlertDialog mDialog;

    public static synchronized DialogUtils getInstance() {
        if (instance == null) {
            instance = new DialogUtils();
        }
        return instance;
    }

    public boolean isShow() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (isShow()) {
            mDialog.dismiss();
        }
        // Cleared even when the dialog was already closed (by its cancel button, for example), so
        // later calls never act on an old dialog.
        mDialog = null;
    }

    public void showOneButtonDialog(Context context, String msg, final View.OnClickListener listener) {
        dismiss();
        mDialog = new AlertDialog.Builder(context)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        // Must follow show(): the dialog's buttons exist only once it is shown.
        onButton(DialogInterface.BUTTON_POSITIVE, listener);
    }

    public void showC2cDialog(Context context, String title, String btnText, final View.OnClickListener listener) {
        dismiss();
        mDialog = new AlertDialog.Builder(context)
                .setMessage(title)
                .setPositiveButton(TextUtils.isEmpty(btnText) ? context.getString(android.R.string.ok) : btnText, null)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        // Only the confirm button is replaced; cancel keeps its default handling and closes the
        // prompt without calling the listener.
        onButton(DialogInterface.BUTTON_POSITIVE, listener);
    }

    public void showTwoButtonDialog(Context context, String msg, final onBnClickListener listener) {
        dismiss();
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(TextUtils.isEmpty(msg) ? context.getString(R.string.differetn_login) : msg)
                .setCancelable(false)
                .setNegativeButton(R.string.logout, null)
                .setPositiveButton(R.string.login, null)
                .show();
        // Neither button closes this prompt: each listener gets the dialog and must dismiss it
        // itself.
        mDialog = dialog;
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLiftClick(dialog, v);
            }
        });
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRightClick(dialog, v);
            }
        });
    }

    /** The button closes the prompt, then the listener runs. */
    private void onButton(int which, final View.OnClickListener listener) {
        mDialog.getButton(which).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing comes first, so a listener that opens a new prompt is not closed by this
                // call.
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    public interface onBnClickListener {
        void onLiftClick(AlertDialog dialog, View view);

        void onRightClick(AlertDialog dialog, View view);
    }
}
