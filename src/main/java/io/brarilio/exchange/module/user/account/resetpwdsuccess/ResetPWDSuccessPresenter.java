/*
 * Implements the success-screen presenter as a thin forwarder: start does nothing, and
 * gotoLoginActivity asks ExEventBus to open the login route using the caller's Context rather than
 * the stored one.
 */
package io.brarilio.exchange.module.user.account.resetpwdsuccess;

import android.content.Context;

import io.brarilio.exchange.util.ExEventBus;

public class ResetPWDSuccessPresenter implements ResetPWDSuccessContract.Presenter {

    private ResetPWDSuccessContract.View mResetPWDSuccessView;
    private Context mContext;

    public ResetPWDSuccessPresenter(Context context, ResetPWDSuccessContract.View view) {
        mContext = context;
        mResetPWDSuccessView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void gotoLoginActivity(Context context) {
        ExEventBus.getDefault().startActivity(context, "brarilio://user:8888/login");
    }

}
