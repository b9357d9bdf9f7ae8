/*
 * Drives email registration. It validates form input, sends the register call through
 * RegisterRepositoryImpl with type 2 and no area code, and requests verification codes through
 * CodePresenterImpl. As a CountDown subclass it owns the resend timer, starting it after an
 * accepted code request and turning each tick into button text on the view; onDestroy stops that
 * timer. On success it sets a static flag on LoginFragment, shows a message and hands navigation
 * back to the view.
 */
package io.brarilio.exchange.module.user.account.registermail;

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
import io.brarilio.exchange.util.ExEventBus;

public class RegisterMailPresenter extends CountDown implements RegisterMailContract.Presenter {

    private Context mContext;
    private RegisterMailContract.View mRegisterView;
    private RegisterRepository mDataRepository;

    /**
     * Sends the code request itself; this class only manages the button state and countdown around
     * it.
     */
    private CodePresenter mCodePresenter;

    public RegisterMailPresenter(Context context, RegisterMailContract.View registerView) {
        this.mContext = context;
        this.mRegisterView = registerView;

        mDataRepository = new RegisterRepositoryImpl();

        mCodePresenter = new CodePresenterImpl(context, registerView);

    }

    @Override
    public void onDestroy() {
        // Stops the CountDown timer so ticks no longer reach a view that is gone.
        onDestroyCounter();
    }

    @Override
    public void start() {

    }

    /**
     * Called by CountDown: while counting, the view gets a disabled button showing the tick text;
     * once enabled again, the label resets to the request-code string.
     */
    @Override
    protected void onCount(boolean enabled, int currentCount, String text) {
        if (!enabled) {
            mRegisterView.onUpdateSendCodeBtnText(false, text);
        } else {
            mRegisterView.onUpdateSendCodeBtnText(true, mContext.getResources().getString(R.string.request_code_text));
        }
    }

    @Override
    public void requestCode(String account) {
        // An empty or null account stops here with a message, before the button is touched.
        if (TextUtils.isEmpty(account)) {
            mRegisterView.onMessage(mContext.getResources().getString(R.string.account_not_empty));
            return;
        }

        // Disabled with a requesting label at once, so the button cannot start a second request
        // while the first is pending.
        mRegisterView.onUpdateSendCodeBtnText(false, mContext.getString(R.string.requesting));
        mCodePresenter.requestCodeNoLogin(account, 2, 0, new DataSourceListener.OnRequestListener<BaseCode>() {
            @Override
            public int onFinish(boolean success, BaseCode res, String message) {
                // The countdown starts only when the server accepts the request; a rejected or
                // failed request re-enables the button at once.
                if (success && HttpManager.isRequestSuccess(res)) {
                    startCounter();
                } else {
                    mRegisterView.onUpdateSendCodeBtnText(true, mContext.getResources().getString(R.string.request_code_text));
                }
                return 0;
            }
        });

    }

    @Override
    public void requestRegister(String loginName, String loginPwd, String confirmPwd, String code) {
        if (!checkInput(loginName, loginPwd, confirmPwd, code)) {
            return;
        }

        mRegisterView.showLoading();
        // Type 2 is the email value documented on RegisterRepository, and the null area code makes
        // RegisterResDataSource leave that field out.
        mDataRepository.requestRegister(loginName, loginPwd, 2, null, code,
                new DataSourceListener.OnRequestListener<RegisterRes>() {
                    @Override
                    public int onFinish(boolean success, RegisterRes data, String message) {
                        mRegisterView.dismissLoading();
                        // If the call fails or returns no data, only the loading state is cleared;
                        // neither onRegisterSuccess nor onRegisterFail runs.
                        if (success && data != null) {
                            if (HttpManager.isRequestSuccess(data)) {
                                // A static flag read by LoginFragment, set before the view hears
                                // of the success.
                                LoginFragment.mIsCleanCache = true;
                                mRegisterView.onMessage(mContext.getString(R.string.register_success));
                                mRegisterView.onRegisterSuccess();
                            } else {
                                mRegisterView.onRegisterFail();
                            }
                        }
                        mRegisterView.dismissLoading();
                        return 0;
                    }
                });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one message appears.
     * Example: password "abc" with an empty confirmation gets the confirm-password prompt, not the
     * mismatch one. Emptiness is checked before equals, so loginPwd is never null there.
     */
    private boolean checkInput(String loginName, String loginPwd, String confirmPwd, String code) {
        if (TextUtils.isEmpty(loginName)) {
            mRegisterView.onMessage(mContext.getResources().getString(R.string.account_not_empty));
            return false;
        }
        if (TextUtils.isEmpty(loginPwd)) {
            mRegisterView.onMessage(mContext.getResources().getString(R.string.password_not_empty));
            return false;
        }
        if (TextUtils.isEmpty(confirmPwd)) {
            mRegisterView.onMessage(mContext.getResources().getString(R.string.please_input_confirm_password));
            return false;
        }
        if (!loginPwd.equals(confirmPwd)) {
            mRegisterView.onMessage(mContext.getResources().getString(R.string.twice_password_not_equal));
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            mRegisterView.onMessage(mContext.getResources().getString(R.string.code_not_empty));
            return false;
        }

        return true;
    }


    @Override
    public void gotoLoginActivity(Context context) {
        // Opens the login screen through ExEventBus by its route string instead of an explicit
        // Intent.
        ExEventBus.getDefault().startActivity(context, "brarilio://user:8888/login");
    }
}
