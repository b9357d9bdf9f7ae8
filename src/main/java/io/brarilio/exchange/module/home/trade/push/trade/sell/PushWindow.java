/*
 * A sell dialog for one push-trade record. It shows the record's price and coin, the wallet's
 * usable and frozen balances, and a live total of amount times price. On confirm it hands the
 * record, the amount and the password to a listener. The base class calls onBind to wire the
 * clicks, then show() must run before typing or confirming, because the watcher and the confirm
 * click read mData. dismiss() clears both inputs, so the next show() starts blank.
 */
package io.brarilio.exchange.module.home.trade.push.trade.sell;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseWindow;
import io.brarilio.exchange.databinding.WindowPushBinding;
import io.brarilio.exchange.module.home.trade.push.common.EditInputHelper;
import io.brarilio.exchange.module.home.trade.push.home.classify.viewmodel.BuyPush;
import io.brarilio.exchange.module.home.trade.push.home.frame.viewmodel.PushWallet;
import io.brarilio.exchange.util.LogUtils;
import io.brarilio.exchange.util.StringFormatUtil;
import io.brarilio.exchange.widget.CToast;

public class PushWindow extends BaseWindow<WindowPushBinding> implements View.OnClickListener {

    /**
     * The callback that receives the validated sell. num is always greater than zero, but the
     * password is passed exactly as typed and may be empty.
     */
    public interface OnSellConfirmListener {
        void onSellConfirm(BuyPush.Data.Records data, double num, String password);
    }

    /**
     * If this is never set, pressing the confirm button does nothing at all, not even the amount
     * check.
     */
    private OnSellConfirmListener onSellConfirmListener;

    /**
     * The record and wallet from the latest show(). They are replaced on every call and read later
     * by the total watcher and the confirm click.
     */
    private BuyPush.Data.Records mData;
    private PushWallet mWallet;
    /**
     * The watcher is kept so the next show() can detach it before adding a new one. Otherwise each
     * show() would stack another watcher on the same field.
     */
    private TextWatcher mAmountWatcher;

    public PushWindow(Context context) {
        super(context);
    }

    public void setOnSellConfirmListener(OnSellConfirmListener onSellConfirmListener) {
        this.onSellConfirmListener = onSellConfirmListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.window_push;
    }

    /**
     * Wires the background layout and the confirm button to onClick. It also starts both inputs
     * empty.
     */
    @Override
    protected void onBind(WindowPushBinding dataBinding) {
        this.setCancelable(true);
        this.setOutTouchable(true);
        dataBinding.layoutBase.setOnClickListener(this);
        dataBinding.btnPushBuy.setOnClickListener(this);
        mDataBinding.editAmount.setText("");
        mDataBinding.editPassword.setText("");
    }

    /**
     * The window is shown first and then filled. The price unit and coin name go into every label
     * that repeats them.
     */
    public void show(View view, BuyPush.Data.Records buy, PushWallet wallet) {
        showFullWindow(view);
        mData = buy;
        mWallet = wallet;
        mDataBinding.textPrice.setText(StringFormatUtil.getFormatNumber(buy.getPrice()));
        mDataBinding.textPriceUnit.setText(buy.getPriceUnit());
        mDataBinding.textPriceUnit1.setText(buy.getPriceUnit());
        mDataBinding.textICOCoinName.setText(buy.getLeftCoin());
        mDataBinding.textICOCoinName1.setText(buy.getLeftCoin());
        mDataBinding.textICOCoinName2.setText(buy.getLeftCoin());
        // Each balance is read in its own try. If reading the wallet throws, for example when its
        // data is null, the error is logged and that label keeps its old text, while the other
        // balance is still tried.
        try {
            mDataBinding.textICOCoinUsable.setText(StringFormatUtil.getFormatNumber(wallet.getData().getLeftAmount()));
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        try {
            mDataBinding.textICOCoinFreeze.setText(StringFormatUtil.getFormatNumber(wallet.getData().getLockAmount()));
        } catch (Exception e) {
            LogUtils.exception(e);
        }
        if (mAmountWatcher != null) {
            mDataBinding.editAmount.removeTextChangedListener(mAmountWatcher);
        }
        mAmountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text that does not parse, such as "" or ".", leaves total at 0, so the label
                // shows a formatted zero instead of going stale. For example, typing "2.5" at
                // price 4 shows 10.
                double total = 0;
                try {
                    total = Double.valueOf(String.valueOf(s)) * mData.getPrice();
                } catch (Exception e) {
                    LogUtils.exception(e);
                }
                mDataBinding.textTotal.setText(StringFormatUtil.getFormatNumber(total));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mDataBinding.editAmount.addTextChangedListener(mAmountWatcher);
        // Limit the amount input to one decimal place
        mDataBinding.editAmount.setFilters(new InputFilter[]{EditInputHelper.createDecimalsLengthFilter(mDataBinding.editAmount, 1)});
    }

    /**
     * A tap on the background layout closes the window.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutBase:
                dismiss();
                break;
            case R.id.btnPushBuy:
                if (onSellConfirmListener != null) {
                    // An empty or unparsable amount stays 0 and is rejected by the check below,
                    // the same as a typed zero or a negative value.
                    double num = 0;
                    try {
                        num = Double.valueOf(mDataBinding.editAmount.getText().toString());
                    } catch (Exception e) {
                        LogUtils.exception(e);
                    }
                    if (num <= 0) {
                        CToast.toast(mContext.getString(R.string.please_input_correct_trade_num));
                        return;
                    }
                    // The password is not checked here and goes to the listener as typed.
                    onSellConfirmListener.onSellConfirm(mData, num, mDataBinding.editPassword.getText().toString());
                }
                break;
            default:
                break;
        }

    }

    /**
     * Clears the inputs after closing. Together with onBind, this means a reopened window never
     * shows an old amount or password.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        mDataBinding.editAmount.setText("");
        mDataBinding.editPassword.setText("");
    }

    /**
     * Lets the caller turn the confirm button off and on, for example while a request is pending.
     */
    public void enableCommitButton(boolean b) {
        mDataBinding.btnPushBuy.setEnabled(b);
    }
}
