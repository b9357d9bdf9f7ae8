/*
 * Presenter for the password-reset screen, built on a CountDown base that drives the resend timer
 * for the code button. Account and code are stored from the fragment arguments by initData, which
 * must run before getAccount or getCode. requestCode validates the account, disables the button,
 * starts the counter and delegates the request to a CodePresenterImpl that shares the same view.
 * requestResetPassword sends the reset through the repository, then shows the server message and
 * dismisses loading.
 */
package io.brarilio.exchange.module.user.account.resetpwd;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.common.code.CodePresenter;
import io.brarilio.exchange.module.common.code.CodePresenterImpl;
import io.brarilio.exchange.module.user.account.common.CountDown;
import io.brarilio.exchange.module.user.account.resetpwd.data.repository.ResetPWDRepository;
import io.brarilio.exchange.module.user.account.resetpwd.data.repository.ResetPWDRepositoryImpl;
import io.brarilio.exchange.module.user.account.resetpwd.viewmodel.ResetPWDRes;
import io.brarilio.exchange.module.user.account.util.Utils;
import io.brarilio.exchange.util.ExEventBus;

public class ResetPWDPresenter extends CountDown implements ResetPWDContract.Presenter {

    private ResetPWDContract.View mResetPasswordView;
    private Context mContext;

    private ResetPWDRepository mDataRepository;
    private CodePresenter mCodePresenter;
    private String mAccount;
    private String mCode;

    public ResetPWDPresenter(Context context, ResetPWDContract.View resetPasswordView) {
        mContext = context;
        mResetPasswordView = resetPasswordView;
        mDataRepository = new ResetPWDRepositoryImpl();
        // The code presenter gets the same view, so it reports to this screen directly.
        mCodePresenter = new CodePresenterImpl(mContext, resetPasswordView);

    }

    @Override
    public void requestResetPassword(String account, String password, String code) {
        // The account type is derived again here, and no check for -1 is made, unlike in
        // requestCode.
        int accountType = Utils.getAccountType(account);
        mDataRepository.requestResetPassword(account, password, code, null, accountType, new
                DataSourceListener.OnRequestListener<ResetPWDRes>() {
                    @Override
                    public int onFinish(boolean isSuccess, ResetPWDRes data, String message) {
                        // When the request fails, no message is shown and only the loading overlay
                        // is removed.
                        if (isSuccess) {
                            // A completed request can still carry a server-side failure. Success
                            // navigation happens only when HttpManager accepts the result, but the
                            // server's message is shown in both cases.
                            if (HttpManager.isRequestSuccess(data)) {
                                mResetPasswordView.onResetPasswordSuccess();
                            }
                            mResetPasswordView.onMessage(data.getMsg());
                        }
                        // Always runs, which balances the showLoading call made by the fragment
                        // before the request.
                        mResetPasswordView.dismissLoading();
                        return 0;
                    }
                });
    }

    @Override
    public boolean checkInput(String password, String password2, String code) {
        // The checks run in order and stop at the first failure. For example, password "a",
        // confirm "b" and an empty code give the mismatch message, and the code is not checked.
        if(TextUtils.isEmpty(password)){
            mResetPasswordView.onMessage(mContext.getResources().getString(R.string.password_not_empty));
            return false;
        }
        if(TextUtils.isEmpty(password2)){
            mResetPasswordView.onMessage(mContext.getResources().getString(R.string.please_input_confirm_password));
            return false;
        }
        if(!password.equals(password2)){
            mResetPasswordView.onMessage(mContext.getResources().getString(R.string.twice_password_not_equal));
            return false;
        }
        if(TextUtils.isEmpty(code)){
            mResetPasswordView.onMessage(mContext.getResources().getString(R.string.please_input_code));
            return false;
        }
        return true;
    }

    @Override
    public void gotoResetPasswordSuccessActivity(Context context) {
        // Navigation goes through a URI passed to ExEventBus rather than an explicit activity
        // class.
        ExEventBus.getDefault().startActivity(context, "brarilio://user:8888/resetPWDSuccess");
    }

    @Override
    public void initData(Bundle bundle) {
        // A bundle that lacks either key leaves that field null.
        mAccount = bundle.getString("account");
        mCode = bundle.getString("code");
    }

    @Override
    public String getAccount() {
        return mAccount;
    }

    @Override
    public String getCode() {
        return mCode;
    }

    @Override
    public void requestCode(String account) {

        // Rejects the account in three steps, each with its own message: empty, not in the
        // accepted format, then no recognised account type (-1).
        if (TextUtils.isEmpty(account)) {
            mResetPasswordView.onMessage(mContext.getResources().getString
                    (R.string.account_not_empty));
            return;
        }

        if (!Utils.isRightAccount(account)) {
            mResetPasswordView.onMessage(mContext.getResources().getString(R.string.account_priciple));
            return;
        }
        int accountType = Utils.getAccountType(account);
        if (accountType == -1) {
            mResetPasswordView.onMessage(mContext.getResources().getString(R.string
                    .account_priciple));
            return;
        }

        // The button is disabled and labelled with the requesting text before the counter starts,
        // so repeated taps cannot send a second request.
        mResetPasswordView.onUpdateSendBtn(false, mContext.getResources().getString(R.string
                .requesting));
        startCounter();
        // Sent with a fixed type argument of 2 and a null final argument.
        mCodePresenter.requestCodeNoLogin(account, accountType, 2, null);
    }

    @Override
    public void onDestroy() {
        onDestroyCounter();
    }

    @Override
    protected void onCount(boolean isFinish, int count, String countStr) {
        if (!isFinish) {
            mResetPasswordView.onUpdateSendBtn(false, countStr);
        } else {
            mResetPasswordView.onUpdateSendBtn(true, mContext.getResources().getString(R.string.request_code_text));
        }
    }

    @Override
    public void start() {

    }
}
