/*
 * Shows a cancelable pop-up that lets the user either scan or pick a wallet address, and reports
 * the choice through OnSelectWalletAddressListener. onBind wires the three clickable views to the
 * single onClick and keeps the binding, which customOp later uses to hide the scan button. Every
 * click dismisses the window first, and a tap on the background dismisses it without notifying
 * anyone.
 */
package io.brarilio.exchange.module.home.wallet.coin.extractcoin.window;

import android.content.Context;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseWindow;
import io.brarilio.exchange.databinding.WindowSelectWalletAddressBinding;

public class SelectWalletAddressWindow extends BaseWindow<WindowSelectWalletAddressBinding> implements View.OnClickListener {
    private OnSelectWalletAddressListener onSelectWalletAddressListener;
    /**
     * Null until onBind runs, so customOp must only be called after the window has been bound.
     */
    WindowSelectWalletAddressBinding mDataBinding;
    public SelectWalletAddressWindow(Context context) {
        super(context);
    }

    public void setOnSelectWalletAddressListener(OnSelectWalletAddressListener listener) {
        this.onSelectWalletAddressListener = listener;
    }

    @Override
    protected void onBind(WindowSelectWalletAddressBinding binding) {
        setCancelable(true);
        setOutTouchable(true);
        binding.layoutBase.setOnClickListener(this);
        binding.btnScan.setOnClickListener(this);
        binding.btnSelect.setOnClickListener(this);
        mDataBinding=binding;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.window_select_wallet_address;
    }
    public void  customOp(){
        mDataBinding.btnScan.setVisibility(View.GONE);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnScan:
                // The window closes even when no listener is set, because the listener is
                // optional.
                dismiss();
                if (this.onSelectWalletAddressListener != null) {
                    this.onSelectWalletAddressListener.onScanClick();
                }
                break;
            case R.id.btnSelect:
                dismiss();
                if (this.onSelectWalletAddressListener != null) {
                    this.onSelectWalletAddressListener.onSelectClick();
                }
                break;
            case R.id.layoutBase:
                dismiss();
                break;
        }
    }

    /**
     * Set through setOnSelectWalletAddressListener; if it is left unset, the two buttons only
     * close the window.
     */
    public interface OnSelectWalletAddressListener {
        void onScanClick();

        void onSelectClick();
    }
}
