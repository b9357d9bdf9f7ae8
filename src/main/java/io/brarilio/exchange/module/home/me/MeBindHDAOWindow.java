/*
 * Popup built on BaseWindow from the window_me_bind_dao layout, with a later button and a now
 * button. onBind makes it cancelable and closable by an outside touch, then sends both buttons to
 * onClick. The later button only dismisses the popup, while the now button dismisses it and then
 * notifies the registered OnMeBindHDAOWindowListener.
 */
package io.brarilio.exchange.module.home.me;

import android.content.Context;
import android.view.View;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.BaseWindow;
import io.brarilio.exchange.databinding.WindowMeBindDaoBinding;

public class MeBindHDAOWindow extends BaseWindow<WindowMeBindDaoBinding> implements View.OnClickListener {
    public interface OnMeBindHDAOWindowListener {

        void onBindNowClick();
    }

    WindowMeBindDaoBinding mDataBinding;

    public MeBindHDAOWindow(Context context) {
        super(context);
    }

    private OnMeBindHDAOWindowListener OnMeBindHDAOWindowListener;

    public void setOnMeBindHDAOWindowListenerListener(OnMeBindHDAOWindowListener listener) {
        OnMeBindHDAOWindowListener = listener;
    }

    @Override
    protected void onBind(WindowMeBindDaoBinding binding) {
        setCancelable(true);
        setOutTouchable(true);
        mDataBinding = binding;
        mDataBinding.btnbindleter.setOnClickListener(this);
        mDataBinding.btnbindnow.setOnClickListener(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.window_me_bind_dao;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnbindleter:
                dismiss();
                break;
            case R.id.btnbindnow:
                dismiss();
                // Called with no null check, so a listener must be set through
                // setOnMeBindHDAOWindowListenerListener before the now button is pressed.
                OnMeBindHDAOWindowListener.onBindNowClick();
                break;
            default:
                break;
        }
    }
}
