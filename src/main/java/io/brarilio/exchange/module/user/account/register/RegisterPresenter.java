/*
 * Drives registration: it validates form input, requests a verification code and submits the
 * account, reporting to the view through the RegisterContract callbacks. Code requests go through
 * a CodePresenter without login. On success the inherited CountDown starts, and its onCount
 * callback updates the send-code button. A successful registration sets a login cache flag, shows
 * a message and triggers the move to login.
 */
package io.brarilio.exchange.module.user.account.register;

import android.content.Context;
import android.text.TextUtils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.common.code.CodePresenter;
import io.brarilio.exchange.module.common.code.CodePresenterImpl;
import io.brarilio.exchange.module.common.code.viewmodel.BaseCode;
import io.brarilio.exchange.module.user.account.common.CountDown;
import io.brarilio.exchange.module.user.account.login.LoginFragment;
import io.brarilio.exchange.module.user.account.register.data.repository.RegisterRepository;
import io.brarilio.exchange.module.user.account.register.data.repository.RegisterRepositoryImpl;
import io.brarilio.exchange.module.user.account.register.viewmodel.RegisterRes;
import io.brarilio.exchange.module.user.account.util.Utils;
import io.brarilio.exchange.util.ExEventBus;

public class RegisterPresenter extends CountDown implements RegisterContract.Presenter {

    private Context mContext;
    private RegisterContract.View mRegisterView;
    private RegisterRepository mDataRepository;

    private CodePresenter mCodePresenter;

    public RegisterPresenter(Context context, RegisterContract.View view) {
        mContext = context;
        mRegisterView = view;
        mDataRepository = new RegisterRepositoryImpl();
        // The code presenter receives the same view as this presenter.
        mCodePresenter = new CodePresenterImpl(context, view);
    }

    @Override
    public void start() {
    }

    @Override
    public void requestRegister(String account, String password, String code) {
        final int accountType = Utils.getAccountType(account);
        // mCode is always sent as the fixed string "86", whatever the account type.
        String mCode = "86";
        mDataRepository.requestRegister(account, password, accountType, mCode, code, new DataSourceListener.OnRequestListener<RegisterRes>() {
            @Override
            public int onFinish(boolean isSuccess, RegisterRes registerRes, String msg) {

                // A transport failure or a null result only dismisses loading. Neither a message
                // nor the fail callback reaches the view.
                if (isSuccess && registerRes != null) {
                    // Success also requires the server status to pass isRequestSuccess. Otherwise
                    // the view gets onRegisterFail.
                    if (HttpManager.isRequestSuccess(registerRes)) {
                        // Sets the static mIsCleanCache flag on LoginFragment before the view
                        // moves to login.
                        LoginFragment.mIsCleanCache=true;
                        mRegisterView.onMessage(mContext.getString(R.string.register_success));
                        mRegisterView.onRegisterSuccess();

                    } else {
                        mRegisterView.onRegisterFail();
                    }
                }
                // Runs for every outcome, matching the showLoading call the fragment makes before
                // requesting.
                mRegisterView.dismissLoading();
                return 0;
            }
        });
    }

    @Override
    public void requestCode(String account) {
        int accountType = Utils.getAccountType(account);
        // The code type defaults to 0 and becomes 12 only when the account type is 1.
        int type = 0;
        if (accountType == 1) {
            type = 12;
        }

        // Repeats the disabled "requesting" state, so callers other than the fragment's click
        // handler get it too.
        mRegisterView.onUpdateSendCodeBtnText(false, mContext.getString(R.string.requesting));
        mCodePresenter.requestCodeNoLogin(account, accountType, type, new DataSourceListener.OnRequestListener<BaseCode>() {
            @Override
            public int onFinish(boolean isSuccess, BaseCode baseCode, String msg) {
                if (isSuccess) {
                    if (HttpManager.isRequestSuccess(baseCode)) {
                        // The button stays disabled while the countdown takes over its label
                        // through onCount.
                        startCounter();
                    } else {
                        // 请求失败，恢复发送按钮
                        mRegisterView.onUpdateSendCodeBtnText(true, mContext.getResources().getString(R.string.request_code_text));
                    }
                } else {
                    // A request that failed outright also restores the button, so the user can
                    // retry.
                    mRegisterView.onUpdateSendCodeBtnText(true, mContext.getResources().getString(R.string.request_code_text));
                }
                return 0;
            }
        });

    }

    @Override
    public boolean checkInput(String account, String password, String confirmPassword, String code) {
        // Checks stop at the first failure, and each reports its own message, in this order:
        // account, password, confirm password, match, then code. For example, an empty confirm
        // field reports please_input_confirm_password without comparing the passwords.
        if (!checkAccount(account)) {
            return false;
        }

        if (TextUtils.isEmpty(password)) {
            mRegisterView.onMessage(mContext.getResources().getString(R.string.password_not_empty));
            return false;
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            mRegisterView.onMessage(mContext.getResources().getString(R.string.please_input_confirm_password));
            return false;
        }

        // password is known to be non-empty here, so equals cannot be called on null.
        if (!password.equals(confirmPassword)) {
            mRegisterView.onMessage(mContext.getString(R.string.confirm_password_error));
            return false;
        }

        if (TextUtils.isEmpty(code)) {
            mRegisterView.onMessage(mContext.getString(R.string.code_not_empty));
            return false;
        }

        return true;
    }

    @Override
    public boolean checkAccount(String account) {
        // Empty or null accounts fail before the format check in Utils.isRightAccount.
        if (TextUtils.isEmpty(account)) {
            mRegisterView.onMessage(mContext.getResources().getString(R.string.account_not_empty));
            return false;
        }
        if (!Utils.isRightAccount(account)) {
            mRegisterView.onMessage(mContext.getString(R.string.account_priciple));
            return false;
        }

        return true;
    }

    @Override
    public void gotoLoginActivity(Context context) {
        // Opens login through an in-app route string handed to ExEventBus.
        ExEventBus.getDefault().startActivity(context, "brarilio://user:8888/login");
    }

    @Override
    public void onDestroy() {
        // Delegates to CountDown's onDestroyCounter. RegisterFragment calls this from its own
        // onDestroy.
        onDestroyCounter();
    }

    @Override
    public void onCount(boolean isInterval, int countValue, String txt) {
        // When isInterval is false, the button stays disabled and shows txt. When it is true, the
        // button is re-enabled with the default request-code label.
        if (!isInterval) {
            mRegisterView.onUpdateSendCodeBtnText(false, txt);
        } else {
            mRegisterView.onUpdateSendCodeBtnText(true, mContext.getResources().getString(R.string.request_code_text));
        }
    }

}
