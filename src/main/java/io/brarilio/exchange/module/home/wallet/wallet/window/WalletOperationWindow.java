/*
 * Shows the action menu for one wallet row as a full-window popup. show records the row position
 * and coin code, hides or shows the charge, extract and locked-position sections from its flags,
 * and sets the button labels from string resources. Each action button passes the stored position
 * and coin code to the matching listener method and then dismisses the window. Tapping the frame
 * dismisses without calling the listener. The listener is optional; without one, every button just
 * closes the menu.
 */
package io.brarilio.exchange.module.home.wallet.wallet.window;

import android.content.Context;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseWindow;
import io.brarilio.exchange.databinding.WindowWalletOperationBinding;

public class WalletOperationWindow extends BaseWindow<WindowWalletOperationBinding> implements View.OnClickListener {
    /**
     * mPosition and mCoinCode are written only by show and passed back unchanged, so a callback
     * always refers to the row for which the menu was last shown.
     */
    private int mPosition;
    private String mCoinCode;
    private OnOperationListener mOnOperationListener;

    public void setOnOperationListener(OnOperationListener mOnOperationListener) {
        this.mOnOperationListener = mOnOperationListener;
    }

    public WalletOperationWindow(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.window_wallet_operation;
    }

    @Override
    protected void onBind(WindowWalletOperationBinding binding) {
        setOutTouchable(true);
        setCancelable(true);
        // Every button and the outer frame share this window as their click handler, and onClick
        // tells them apart by view id.
        binding.btnCharge.setOnClickListener(this);
        binding.btnDrawMoney.setOnClickListener(this);
        binding.btnChargeHis.setOnClickListener(this);
        binding.btnExtractHis.setOnClickListener(this);
        binding.btnLockedPos.setOnClickListener(this);
        binding.layoutFrame.setOnClickListener(this);
    }

    /**
     * The position is echoed back to the listener untouched, so its meaning is the caller's
     * choice.
     */
    public void show(View parent, int position, String CoinCode, boolean enableCharge, boolean enableExtract, boolean enableLockedPos) {
        showFullWindow(parent);
        mCoinCode = CoinCode;
        mPosition = position;
        // A false flag sets the section to GONE, so it takes no space; for example,
        // enableCharge=false removes layoutCharge from the menu.
        mDataBinding.layoutCharge.setVisibility(enableCharge ? View.VISIBLE : View.GONE);
        mDataBinding.layoutExtract.setVisibility(enableExtract ? View.VISIBLE : View.GONE);
        mDataBinding.layoutLockedPos.setVisibility(enableLockedPos ? View.VISIBLE : View.GONE);
        // The labels are set again from string resources on every show, so any text changed
        // elsewhere is reset.
        mDataBinding.btnCharge.setText(R.string.charge);
        mDataBinding.btnDrawMoney.setText(R.string.draw_money);
        mDataBinding.btnChargeHis.setText(R.string.charge_history);
        mDataBinding.btnExtractHis.setText(R.string.extract_history);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // In each action case the listener is called before dismiss, with the values stored by
            // the last show.
            case R.id.btnCharge:
                if (mOnOperationListener != null) {
                    mOnOperationListener.onCharge(mPosition, mCoinCode);
                }
                dismiss();
                break;
            case R.id.btnDrawMoney:
                if (mOnOperationListener != null) {
                    mOnOperationListener.onExtractingCoin(mPosition, mCoinCode);
                }
                dismiss();
                break;
            case R.id.btnChargeHis:
                if (mOnOperationListener != null) {
                    mOnOperationListener.onChargeHis(mPosition, mCoinCode);
                }
                dismiss();
                break;
            case R.id.btnExtractHis:
                if (mOnOperationListener != null) {
                    mOnOperationListener.onExtractingHis(mPosition, mCoinCode);
                }
                dismiss();
                break;
            // Like the other actions, this one dismisses the window after the callback.
            case R.id.btnLockedPos:
                if (mOnOperationListener != null) {
                    mOnOperationListener.onLockedPosition(mPosition, mCoinCode);
                }
                dismiss();
                break;
            // The frame tap only closes the menu and sends no callback.
            case R.id.layoutFrame:
                dismiss();
                break;
        }
    }

    /**
     * Each method receives the position and coin code from the last show call.
     */
    public interface OnOperationListener {
        void onCharge(int position, String CoinCode);

        void onExtractingCoin(int position, String CoinCode);

        void onChargeHis(int position, String CoinCode);

        void onExtractingHis(int position, String CoinCode);

        void onLockedPosition(int position, String CoinCode);
    }

}
