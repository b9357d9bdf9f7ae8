/*
 * Shows a coin's deposit details in a full-window popup, with one of two panels visible. The first
 * show overload fills the normal panel with address, tips and an optional QR bitmap; the second
 * fills the EOS panel with memo, account and tips. Both overloads store their strings in fields,
 * and the copy buttons read those fields at click time. Each copy button passes its stored string
 * to the listener's onCopyAddress and then dismisses, and tapping the frame only dismisses. In
 * tips, a "|" becomes a line break.
 */
package io.brarilio.exchange.module.home.wallet.wallet.window;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseWindow;
import io.brarilio.exchange.databinding.WindowChargeBinding;

public class WalletChargeWindow extends BaseWindow<WindowChargeBinding> implements View.OnClickListener {

    /**
     * Holds the wallet address after the normal show, or the memo after the EOS show; the address
     * and memo copy buttons both read it.
     */
    private String mAddress;
    private Context mContext;
    private OnOperationListener mOnOperationListener;
    /**
     * Set only by the EOS overload, so after a normal show it still holds the account from the
     * last EOS show.
     */
    private String mEosAccount;

    public void setOnOperationListener(OnOperationListener mOnOperationListener) {
        this.mOnOperationListener = mOnOperationListener;
    }

    public WalletChargeWindow(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.window_charge;
    }

    @Override
    protected void onBind(WindowChargeBinding binding) {
        setOutTouchable(true);
        setCancelable(true);
        // Listeners are attached once at bind time; the strings they copy come from whichever show
        // call ran last.
        mDataBinding.btnCopyAddress.setOnClickListener(this);
        mDataBinding.layoutFrame.setOnClickListener(this);
        mDataBinding.accountCopeTv.setOnClickListener(this);
        mDataBinding.memoCopeTv.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCopyAddress:
                if (mOnOperationListener != null) {
                    mOnOperationListener.onCopyAddress(mAddress);
                }
                dismiss();
                break;
            case R.id.account_cope_tv:
                if (mOnOperationListener != null) {
                    mOnOperationListener.onCopyAddress(mEosAccount);
                }
                dismiss();
                break;
            // Copies mAddress, which the EOS overload fills with the memo.
            case R.id.memo_cope_tv:
                if (mOnOperationListener != null) {
                    mOnOperationListener.onCopyAddress(mAddress);
                }
                dismiss();
                break;

            case R.id.layoutFrame:
                dismiss();
                break;
        }
    }


    public void show(View parent, String address, String tips, Bitmap qrCode) {
        mDataBinding.normalLl.setVisibility(View.VISIBLE);
        // INVISIBLE hides the EOS panel but, unlike GONE, keeps its layout space.
        mDataBinding.eosMemoLl.setVisibility(View.INVISIBLE);
        showFullWindow(parent);
        mAddress = address;

        // A null or empty address is shown as blank text.
        mDataBinding.textWalletAddress.setText(!TextUtils.isEmpty(mAddress) ? mAddress : "");
        String replace = "";
        if(!TextUtils.isEmpty(tips)){
            // For example, "a|b" is shown as "a" on one line and "b" on the next.
            replace = tips.replace("|", "\n");
        }
        mDataBinding.textTips.setText(replace);

        // With a null bitmap, the image keeps whatever it showed before.
        if (qrCode != null)
            mDataBinding.imgQrcode.setImageBitmap(qrCode);
    }


    /**
     * EOS 通道显示充值界面
     *
     * @param parent
     * @param address Memo
     * @param tips
     * @param account EOS 账号
     */
    public void show(View parent, String address, String tips, String account) {
        mDataBinding.normalLl.setVisibility(View.INVISIBLE);
        mDataBinding.eosMemoLl.setVisibility(View.VISIBLE);
        showFullWindow(parent);
        mAddress = address;
        // Read later by the account copy button.
        mEosAccount = account;

        mDataBinding.eosMemoTv.setText(!TextUtils.isEmpty(mAddress) ? mAddress : "");
        mDataBinding.eosAccountTv.setText(!TextUtils.isEmpty(mEosAccount) ? mEosAccount : "");
        String replace = "";
        if(!TextUtils.isEmpty(tips)){
            replace = tips.replace("|", "\n");
        }
        mDataBinding.textTipsEos.setText(replace);

    }


    /**
     * All three copy buttons report through this single callback, so the receiver only gets the
     * string, not which button was tapped.
     */
    public interface OnOperationListener {
        void onCopyAddress(String address);
    }


}
