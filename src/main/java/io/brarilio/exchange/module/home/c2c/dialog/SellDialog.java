/*
 * Builds a sell-confirmation dialog that shows the amount and bank details passed to the
 * constructor. It forwards clicks on the background, back area and confirm button to listeners set
 * by the caller. initDialog creates the dialog and must run before dialog is used. Back dismisses
 * the dialog, while confirm only notifies the positive listener and leaves dismissal to the
 * caller. Unlike the buy dialog, it has no input field and does no keyboard handling.
 */
package io.brarilio.exchange.module.home.c2c.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.brarilio.exchange.BaseApplication;
import io.brarilio.exchange.R;

public class SellDialog {
    Context context;
    public Dialog dialog;
    DialogPositiveListener positiveListener;
    DialogNegativeListener negativeListener;
    DialogClickListener clickListener;
    // 价格
    private String price;
    // 数量
    private String amount;
    // 银行名
    private String bankName;
    // 银行账号
    private String bankNumber;

    public interface DialogPositiveListener {
        void onClick(int tag);
    }

    public interface DialogNegativeListener {
        void onClick();
    }

    public interface DialogClickListener {
        void onClick();
    }

    /**
     * amount, bankName and bankNumber must be non-null, because initDialog calls isEmpty on each
     * one.
     */
    public SellDialog(Context context, String price, String amount, String bankName, String bankNumber) {
        this.context = context;
        this.price = price;
        this.amount = amount;
        this.bankName = bankName;
        this.bankNumber = bankNumber;
    }

    public void setPositiveListener(DialogPositiveListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void setNegativeListener(DialogNegativeListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setClickListener(DialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public Dialog initDialog(String title) {
        // Fills the message with an empty string and the button text with the localized confirm
        // string.
        return initDialog(title, "", BaseApplication.getContext().getResources().getString(R.string.confirm));
    }

    public Dialog initDialog(String title, String str_msg, String btnPosText) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.layout_sell_dialog, null);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rootView.setLayoutParams(lp);
        dialog = ResultDialog.creatAlertDialog(context, rootView);

        TextView tvAmount = rootView.findViewById(R.id.tv_amount);
        // An empty value leaves whatever text the layout already holds in that view.
        if (!amount.isEmpty()) {
            tvAmount.setText(amount);
        }

        TextView tvName = rootView.findViewById(R.id.tv_name);
        if (!bankName.isEmpty()) {
            tvName.setText(bankName);
        }

        TextView tvNumber = rootView.findViewById(R.id.tv_number);
        if (!bankNumber.isEmpty()) {
            tvNumber.setText(bankNumber);
        }

        RelativeLayout rlMain = rootView.findViewById(R.id.rl_main);
        // A background tap only notifies clickListener; nothing is dismissed.
        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick();
                }
            }
        });

        LinearLayout llBack = (LinearLayout) rootView.findViewById(R.id.ll_back);

        TextView btnSure = (TextView) rootView.findViewById(R.id.btnSure);

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (negativeListener != null) {
                    negativeListener.onClick();
                }
                // Dismisses after notifying, so the negative listener runs while the dialog is
                // still showing.
                dialog.dismiss();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Unboxes the tag set to 2 below; without that tag, the cast would throw
                // NullPointerException on click.
                int tag = (int) arg0.getTag();
                if (positiveListener != null) {
                    positiveListener.onClick(tag);
                }

            }
        });

        // The tag is read only at click time, so setting it after attaching the listener still
        // works.
        btnSure.setTag(2);

        // Returned unshown; the caller must call show().
        return dialog;
    }

}
