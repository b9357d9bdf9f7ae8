/*
 * show opens the window full-screen and then writes the question into textTips. onBind registers
 * this class as the click handler for both buttons. Each button dismisses the window before
 * calling the listener's matching method. A null listener means a button only closes the window.
 */
package io.brarilio.exchange.module.common.window;

import android.content.Context;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseWindow;
import io.brarilio.exchange.databinding.WindowSecondConfirmBinding;

/**
 * Asks the user to confirm an action (a deletion, a cancellation) before it is carried out. The
 * window closes on either answer and then tells the listener.
 */
public class SecondConfirmWindow extends BaseWindow<WindowSecondConfirmBinding> implements View.OnClickListener {
    /**
     * Optional; a null listener means either button only closes the window.
     */
    private OnSecondWindowClickListener mOnSecondWindowClickListener;

    public SecondConfirmWindow(Context context) {
        super(context);
    }

    public void setOnSecondWindowClickListener(OnSecondWindowClickListener listener) {
        mOnSecondWindowClickListener = listener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.window_second_confirm;
    }

    @Override
    protected void onBind(WindowSecondConfirmBinding binding) {
        setOutTouchable(true);
        setCancelable(true);
        binding.btnConfirm.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    public void show(View parent, String tips) {
        showFullWindow(parent);
        mDataBinding.textTips.setText(tips);
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons register this handler; any other id does nothing.
        switch (v.getId()) {
            case R.id.btnConfirm:
                // Closing first leaves the screen clear before onConfirm runs its action.
                dismiss();
                if (mOnSecondWindowClickListener != null) {
                    mOnSecondWindowClickListener.onConfirm();
                }
                break;
            case R.id.btnCancel:
                dismiss();
                if (mOnSecondWindowClickListener != null) {
                    mOnSecondWindowClickListener.onCancel();
                }
                break;
        }
    }

    public interface OnSecondWindowClickListener {
        void onConfirm();

        void onCancel();
    }
}
