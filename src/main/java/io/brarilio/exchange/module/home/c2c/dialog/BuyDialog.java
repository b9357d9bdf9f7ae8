/*
 * Builds a buy-order dialog from InitBuyData. It shows the handling fee, recomputes the net amount
 * as the user types, and routes clicks on the bank row, confirm button, background and back area
 * to listeners set by the caller. Each click handler reads its listener field at click time, so
 * listeners may be set before or after initDialog. initDialog creates dialog, etInfo and tvBank,
 * so it must run before they are used. Confirm leaves the dialog open, so the caller is the one
 * who dismisses it.
 */
package io.brarilio.exchange.module.home.c2c.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.brarilio.exchange.BaseApplication;
import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.c2c.bean.buy.InitBuyData;

public class BuyDialog {
    Context context;
    public Dialog dialog;
    DialogPositiveListener positiveListener;
    DialogNegativeListener negativeListener;
    DialogClickListener clickListener;
    public EditText etInfo;
    public TextView tvBank;
    private InitBuyData initBuyData;

    /**
     * Receives the tag of the clicked view: 1 for the bank row, 2 for the confirm button.
     */
    public interface DialogPositiveListener {
        void onClick(int tag);
    }

    public interface DialogNegativeListener {
        void onClick();
    }

    public interface DialogClickListener {
        void onClick();
    }

    public BuyDialog(Context context, InitBuyData initBuyData) {
        this.context = context;
        this.initBuyData = initBuyData;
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

    /**
     * Passes an empty message and the localized confirm text as the other two arguments.
     */
    public Dialog initDialog(String title) {
        return initDialog(title, "", BaseApplication.getContext().getString(R.string.confirm));
    }

    public Dialog initDialog(String title, String str_msg, String btnPosText) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.layout_buy_dialog, null);
        // The root gets wrap-content params here, but ResultDialog then attaches it with its own
        // match-parent params.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rootView.setLayoutParams(lp);

        dialog = ResultDialog.creatAlertDialog(context, rootView);

        // 手续费
        TextView tvFee = rootView.findViewById(R.id.tv_fee);
        TextView tvMoney = rootView.findViewById(R.id.tv_money_all);
        // A c2cAuth of 0 shows the general fee; any other value shows the buy fee.
        if (initBuyData.getC2cAuth() == 0) {
            tvFee.setText(context.getString(R.string.handing_charge) + ":" + initBuyData.getCtocType().getFee());
        } else {
            tvFee.setText(context.getString(R.string.handing_charge) + ":" + initBuyData.getCtocType().getBuyFee());
        }

        etInfo = (EditText) rootView.findViewById(R.id.et_info);
        etInfo.setFocusable(true);
        etInfo.setFocusableInTouchMode(true);
        // Focus here, together with the always-visible soft input mode set below, opens the
        // keyboard on this field when the dialog shows.
        etInfo.requestFocus();


        etInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!etInfo.getText().toString().isEmpty()) {
                    try {
                        // The net amount is the input minus the input times the buy fee, so 100
                        // with a buy fee of 0.01 gives 99.0. Input that does not parse, such as a
                        // lone ".", shows 0 instead.
                        double dMoney = Double.valueOf(etInfo.getText().toString()) - Double.valueOf(etInfo.getText().toString()) * initBuyData.getCtocType().getBuyFee();
                        tvMoney.setText(String.valueOf(dMoney));
                    } catch (NumberFormatException e) {
                        tvMoney.setText("0");
                    }
                }else {
                    tvMoney.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvBank = (TextView) rootView.findViewById(R.id.tv_bank);
        // Tag 1 lets the shared positive listener tell a bank-row click apart from confirm, which
        // carries tag 2.
        tvBank.setTag(1);
        tvBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tag = (int) v.getTag();
                if (positiveListener != null) {
                    positiveListener.onClick(tag);
                }
            }
        });
        // Asks for the keyboard to be shown whenever the dialog window takes focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        RelativeLayout rlMain = rootView.findViewById(R.id.rl_main);
        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick();
                }
                // Hides the keyboard opened for etInfo after a tap on the background.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etInfo.getWindowToken(), 0);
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
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etInfo.getWindowToken(), 0);

                // Among these click handlers, only back dismisses the dialog; confirm leaves it
                // open.
                dialog.dismiss();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // The cast unboxes the tag, so it relies on setTag(2) below having run before any
                // click. Without a tag, this line would throw NullPointerException.
                int tag = (int) arg0.getTag();
                if (positiveListener != null) {
                    positiveListener.onClick(tag);
                }
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etInfo.getWindowToken(), 0);
            }
        });

        btnSure.setTag(2);

        // The dialog is returned without being shown, so the caller must call show().
        return dialog;
    }

}
