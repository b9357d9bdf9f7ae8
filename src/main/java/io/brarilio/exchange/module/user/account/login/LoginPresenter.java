/*
 * Drives the login screen: it sends credentials through LoginRepository, stores the account and
 * user on success, and turns server result codes into view callbacks. A failed or empty response
 * shows a login-failure message, and certain codes switch the form into requiring a verification
 * code. It also requests verification codes through CodePresenterImpl while running the inherited
 * CountDown, whose ticks arrive in onCount to disable and label the send button until the
 * countdown stops. The view must call onDestroy to stop the counter.
 */
package io.brarilio.exchange.module.user.account.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.common.code.CodePresenter;
import io.brarilio.exchange.module.common.code.CodePresenterImpl;
import io.brarilio.exchange.module.user.account.common.CountDown;
import io.brarilio.exchange.module.user.account.login.data.repository.LoginRepository;
import io.brarilio.exchange.module.user.account.login.data.repository.LoginRepositoryImpl;
import io.brarilio.exchange.module.user.account.login.viewmodel.LoginBean;
import io.brarilio.exchange.module.user.account.login.viewmodel.LoginRes;
import io.brarilio.exchange.module.user.account.util.AccountSettings;
import io.brarilio.exchange.module.user.account.util.Utils;
import io.brarilio.exchange.module.user.data.User;
import io.brarilio.exchange.util.ExEventBus;

public class LoginPresenter extends CountDown implements LoginContract.Presenter {

    private LoginContract.View mLoginView;
    private Activity mContext;
    private LoginRepository mDataRepository;
    private CodePresenter mCodePresenter;
    /**
     * Set to true when the server demands a code and never reset here, so later logins with this
     * presenter always require a code field.
     */
    private boolean mNeedLoginCode = false;

    public LoginPresenter(Activity context, LoginContract.View loginView) {
        mContext = context;
        mLoginView = loginView;
        mDataRepository = new LoginRepositoryImpl();
        mCodePresenter = new CodePresenterImpl(mContext, mLoginView);
    }

    @Override
    public void start() {
        // Pre-fills the account with the value saved by setLastLoginAccount after the last
        // successful login.
        mLoginView.onSetLoginAccount(AccountSettings.getInstance().getLastLoginAccount());
    }

    @Override
    public boolean checkInput() {
        return mLoginView.onCheckInput();
    }

    @Override
    public void requestLogin(final String account, String password, int accountType, String code) {
        // Empty string for the fifth argument; the listener's return value is 0 on every path.
        mDataRepository.requestLogin(account, password, accountType, code, "", new DataSourceListener.OnRequestListener<LoginRes>() {
            @Override
            public int onFinish(boolean isSuccess, LoginRes data, String response) {
                if (isSuccess) {
                    if (data != null) {
                        // The account is saved only when HttpManager treats the response as
                        // successful, yet handleLoginResult still runs for every non-null response
                        // so error codes get handled.
                        if (HttpManager.isRequestSuccess(data)) {
                            resumeJPush();

                            AccountSettings.getInstance().setLastLoginAccount(account);
                        }
                        handleLoginResult(data, response);
                        return 0;
                    } else {
                        // A successful transport with no parsed body is reported like a network
                        // failure.
                        mLoginView.onMessage(mContext.getResources().getString(R.string.login_fail));
                        mLoginView.onLoginFail();
                        return 0;
                    }
                } else {
                    mLoginView.onMessage(mContext.getResources().getString(R.string.login_fail));
                    mLoginView.onLoginFail();
                }
                return 0;
            }
        });
    }

    private void resumeJPush() {
    }

    @Override
    public void requestVerifyCode(String account, int type) {
        int accountType = Utils.getAccountType(account);
        // Starting the counter before the request makes the button show the countdown at once,
        // whatever the request outcome.
        startCounter();
        // accountType comes from Utils.getAccountType(account).
        mCodePresenter.requestCodeNoLogin(account, accountType, 18, null);
    }

    @Override
    public void gotoRegisterActivity(Context context) {
        ExEventBus.getDefault().startActivity(context, "brarilio://user:8888/selectRegister");
    }

    @Override
    public void gotoFindPasswordActivity(Context context, String account) {
        Bundle bundle = new Bundle();
        bundle.putString("account", account);
        // The account is passed under the "account" key so the target screen can receive it.
        ExEventBus.getDefault().startActivity(context, "brarilio://user:8888/findPassword", bundle);
    }

    private void handleLoginResult(LoginRes loginRes, String content) {
        final String code = loginRes.getCode();

        // Result codes are matched as exact strings; each branch ends in onLoginSuccess or
        // onLoginFail so the view always leaves the loading state.
        if (code.equals("00000")) {
            // Stores the login response on the shared User instance before the view closes the
            // screen.
            User.getInstance().setUpWithLoginRes(loginRes);
            mLoginView.onMessage(mContext.getResources().getString(R.string.login_success));
            mLoginView.onLoginSuccess();
        } else if (code.equals("90001")) {
            mLoginView.onLoginFail();
        } else if (code.equals("311") || code.equals("401") ||
                code.equals("402")) {
            // These codes, like 90001 and unknown ones, only dismiss loading and show no message
            // from here.
            mLoginView.onLoginFail();
        } else if (code.equals("90003")) {
            // The code type is not in LoginRes, so the raw response text is parsed again into
            // LoginBean to read validateType.
            LoginBean needLoginCodeResponse = new Gson().fromJson(content, LoginBean.class);
            String validateType = needLoginCodeResponse.getData().getValidateType();
            mNeedLoginCode = true;
            mLoginView.onNeedLoginCode(validateType);
            // Reveals the code field first, then dismisses loading so the user can enter the code
            // and retry.
            mLoginView.onLoginFail();
        } else if (code.equals("90053")) {
            // Same handling as 90003.
            LoginBean needLoginCodeResponse = new Gson().fromJson(content, LoginBean.class);
            String validateType = needLoginCodeResponse.getData().getValidateType();
            mNeedLoginCode = true;
            mLoginView.onNeedLoginCode(validateType);
            mLoginView.onLoginFail();
        } else {
            mLoginView.onLoginFail();
        }
    }

    @Override
    public boolean isNeedLoginCode() {
        return mNeedLoginCode;
    }

    @Override
    public void onDestroy() {
        onDestroyCounter();
    }

    @Override
    protected void onCount(boolean stop, int second, String time) {
        // While running, time is shown on the disabled button; on stop, the button is re-enabled
        // with the request-code label.
        if (!stop) {
            mLoginView.onUpdateSendBtn(false, time);
        } else {
            mLoginView.onUpdateSendBtn(true, mContext.getResources().getString(R.string.request_code_text));
        }
    }

}
