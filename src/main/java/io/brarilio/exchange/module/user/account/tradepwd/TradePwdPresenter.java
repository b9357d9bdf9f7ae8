/*
 * Validates and submits a new trade password for the logged-in user and runs the verification-code
 * button. Because it extends CountDown, it starts a counter after a successful code request and
 * renders each tick in onCount as the send button's label; a failed request re-enables the button.
 * Submission takes the token, secret key and account type from the current User session, passes
 * them with the password and codes to TradePwdRepository, and on a successful response tells the
 * view to close and shows the server message. The code request itself is delegated to
 * CodePresenterImpl.
 */
package io.brarilio.exchange.module.user.account.tradepwd;

import android.content.Context;
import android.text.TextUtils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.common.code.CodePresenter;
import io.brarilio.exchange.module.common.code.CodePresenterImpl;
import io.brarilio.exchange.module.common.code.viewmodel.BaseCode;
import io.brarilio.exchange.module.user.account.common.CountDown;
import io.brarilio.exchange.module.user.account.tradepwd.data.respository.TradePwdRepository;
import io.brarilio.exchange.module.user.account.tradepwd.data.respository.TradePwdRepositoryImpl;
import io.brarilio.exchange.module.user.account.tradepwd.viewmodel.TradePwdRes;
import io.brarilio.exchange.module.user.data.User;

public class TradePwdPresenter extends CountDown implements TradePwdContract.Presenter {

    private CodePresenter mCodePresenter;
    private TradePwdContract.View mNewPWDView;
    private Context mContext;
    private TradePwdRepository mDataRepository;

    public TradePwdPresenter(Context context, TradePwdContract.View view) {
        mContext = context;
        mNewPWDView = view;
        mDataRepository = new TradePwdRepositoryImpl();
        mCodePresenter = new CodePresenterImpl(context, view);
    }

    @Override
    public void onDestroy() {
        onDestroyCounter();
    }

    @Override
    public void start() {
        checkGoogleCode();
    }

    @Override
    public boolean checkInput(String edit1, String edit2, String verifyCode, String googleCode) {
        // Checks run in order and stop at the first failure, so only one message is shown: empty
        // first field, empty confirmation, mismatch, then the required code. Example: "abc" and
        // "abd" with the codes filled fail at the equality check.
        if (TextUtils.isEmpty(edit1)) {
            mNewPWDView.onMessage(mContext.getString(R.string.trade_pwd_not_empty));
            return false;
        }
        if (TextUtils.isEmpty(edit2)) {
            mNewPWDView.onMessage(mContext.getString(R.string.please_input_trade_password));
            return false;
        }
        if (!edit1.equals(edit2)) {
            mNewPWDView.onMessage(mContext.getString(R.string.twice_password_not_equal));
            return false;
        }

        // Exactly one code is required: the Google code when the user has bound one, otherwise the
        // verification code. The other field is not checked, which matches the row that
        // checkGoogleCode made visible.
        if (User.isBindGoogleCode()) {
            if (TextUtils.isEmpty(googleCode)) {
                mNewPWDView.onMessage(mContext.getResources().getString(R.string.please_google_code));
                return false;
            }
        } else {
            if (TextUtils.isEmpty(verifyCode)) {
                mNewPWDView.onMessage(mContext.getString(R.string.please_check_code));
                return false;
            }
        }
        return true;
    }

    @Override
    public void requestSetTradePwd(String password, String verifyCode, String googleCode) {
        // Without a login there is no session token or secret key, so nothing is sent and no
        // callback runs.
        if (!User.getInstance().isLogin()) {
            return;
        }

        int accountType = CodePresenterImpl.getAccountTypeLogined();
        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();

        mDataRepository.requestSetTradePwd(token, secretKey, password, verifyCode, googleCode, accountType, new DataSourceListener.OnRequestListener<TradePwdRes>() {
            @Override
            public int onFinish(boolean success, TradePwdRes code, String msg) {
                // Loading is dismissed before the outcome is checked, so it ends on failure as
                // well as success; failures produce no message here.
                mNewPWDView.dismissLoading();
                if (success && HttpManager.isRequestSuccess(code)) {
                    mNewPWDView.onSetTradePwdSuccess();
                    mNewPWDView.onMessage(code.getMsg());
                }

                return 0;
            }

        });

    }

    @Override
    public void requestCode() {
        // The button is disabled before the call, so no second request can be started from it
        // while one is pending.
        mNewPWDView.onUpdateSendBtn(false, mContext.getResources().getString(R.string.requesting));
        mCodePresenter.requestCodeLogined(7, new DataSourceListener.OnRequestListener<BaseCode>() {
            @Override
            public int onFinish(boolean success, BaseCode code, String msg) {
                // On success the countdown takes over the button through onCount; on failure the
                // button is re-enabled with its default label so the user can try again.
                if (success && HttpManager.isRequestSuccess(code)) {
                    startCounter();
                } else {
                    mNewPWDView.onUpdateSendBtn(true, mContext.getResources().getString(R.string.request_code_text));
                }
                return 0;
            }
        });
    }

    @Override
    public void checkGoogleCode() {
        boolean isBind = User.isBindGoogleCode();
        mNewPWDView.onUpdateGoogleCode(isBind);
    }

    @Override
    protected void onCount(boolean needStart, int count, String result) {
        // When needStart is false the button stays disabled and shows result as its label; when it
        // is true the button is re-enabled with the default request text.
        if (!needStart) {
            mNewPWDView.onUpdateSendBtn(false, result);
        } else {
            mNewPWDView.onUpdateSendBtn(true, mContext.getResources().getString(R.string.request_code_text));
        }
    }


}
