/*
 * Drives email binding: it checks the email, asks for a verification code and counts down before a
 * new request can be sent, then sends the bind request with the logged-in user's token and key. It
 * extends CountDown, so startCounter after a successful code request feeds onCount, which keeps
 * the send button disabled with the countdown text until ready. Each server result is reported
 * back through the view, and onDestroy must be called to stop the counter.
 */
package io.brarilio.exchange.module.user.bindemail;

import android.content.Context;
import android.text.TextUtils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.common.code.CodePresenter;
import io.brarilio.exchange.module.common.code.CodePresenterImpl;
import io.brarilio.exchange.module.common.code.viewmodel.BaseCode;
import io.brarilio.exchange.module.user.account.common.CountDown;
import io.brarilio.exchange.module.user.account.util.Utils;
import io.brarilio.exchange.module.user.bindemail.data.repository.BindEmailRepository;
import io.brarilio.exchange.module.user.bindemail.data.repository.BindEmailRepositoryImpl;
import io.brarilio.exchange.module.user.bindemail.viewmodel.BindEmailRes;
import io.brarilio.exchange.module.user.data.User;

public class BindEmailPresenter extends CountDown implements BindEmailContract.Presenter {

    private Context mContext;
    private BindEmailContract.View mBindPhoneView;
    private BindEmailRepository mRepository;
    private CodePresenter mCodePresenter;

    public BindEmailPresenter(Context context, BindEmailContract.View view) {
        mContext = context;
        mBindPhoneView = view;
        mRepository = new BindEmailRepositoryImpl();
        // Code requests are delegated to a code presenter that reports through this same view.
        mCodePresenter = new CodePresenterImpl(mContext, mBindPhoneView);
    }

    @Override
    public void requestBindEmail(final String email, final String code) {

        // Returns silently when logged out, because the token and key below come from the user
        // data.
        if (!User.getInstance().isLogin())
            return;

        if (!checkInput(email, code))
            return;

        mBindPhoneView.showLoading();

        //延时后再发送请求
        mBindPhoneView.postDelay(new Runnable() {
            @Override
            public void run() {
                String token = User.getInstance().getData().getToken();
                String key = User.getInstance().getData().getSecretKey();

                mRepository.requestBindEmail(token, key, email, code, new DataSourceListener.OnRequestListener<BindEmailRes>() {
                    @Override
                    public int onFinish(boolean resultOk, BindEmailRes result, String errorMsg) {

                        // Loading is dismissed for every outcome before the result is checked.
                        mBindPhoneView.dismissLoading();

                        if (!resultOk) {
                            return 0;
                        }

                        // Only a successful server code shows its message and finishes the screen;
                        // any other result leaves the form open.
                        if (HttpManager.isRequestSuccess(result)) {
                            mBindPhoneView.onMessage(result.getMsg());
                            mBindPhoneView.onBindSuccess();
                        }

                        return 0;
                    }

                });
            }
        }, 500);

    }

    @Override
    public void requestCode(String phone) {

        //检测是否有空
        if (!checkEmail(phone))
            return;

        // Disables the button with requesting text while the code request is in flight, which
        // blocks duplicate sends.
        mBindPhoneView.onUpdateSendCodeBtn(false, mContext.getString(R.string.requesting));

        //请求发送邮箱验证码
        mCodePresenter.requestCodeNoLogin(phone, 2, 9, new DataSourceListener.OnRequestListener<BaseCode>() {
            @Override
            public int onFinish(boolean resultOk, BaseCode result, String errorMsg) {

                // A network failure or a server-side failure re-enables the button with the normal
                // text; only success starts the countdown, which keeps the button disabled.
                if (resultOk) {
                    if (HttpManager.isRequestSuccess(result)) {
                        startCounter();
                    } else {
                        mBindPhoneView.onUpdateSendCodeBtn(true, mContext.getString(R.string.request_code_text));
                    }
                } else {
                    mBindPhoneView.onUpdateSendCodeBtn(true, mContext.getString(R.string.request_code_text));
                }

                return 0;
            }
        });

    }

    /**
     * Checks the email first, so an empty or malformed email reports its own message before the
     * code is looked at.
     */
    private boolean checkInput(String phone, String code) {

        if (!checkEmail(phone))
            return false;

        if (TextUtils.isEmpty(code)) {
            mBindPhoneView.onMessage(mContext.getResources().getString(R.string.please_input_code));
            return false;
        }

        return true;
    }

    /**
     * Empty text and text failing Utils.isEmail get different messages; for example, a non-empty
     * string that is not in email form passes the first check and fails the second.
     */
    private boolean checkEmail(String email) {

        if (TextUtils.isEmpty(email)) {
            mBindPhoneView.onMessage(mContext.getResources().getString(R.string.please_input_email));
            return false;
        }

        if (!Utils.isEmail(email)) {
            mBindPhoneView.onMessage(mContext.getString(R.string.please_input_right_email));
            return false;
        }

        return true;
    }


    /**
     * While counting, shows the countdown text with the button disabled; once ready, restores the
     * normal request text and enables the button.
     */
    @Override
    protected void onCount(boolean ready, int second, String msg) {

        if (!ready)
            mBindPhoneView.onUpdateSendCodeBtn(false, msg);
        else
            mBindPhoneView.onUpdateSendCodeBtn(true, mContext.getResources().getString(R.string.request_code_text));

    }

    @Override
    public void start() {

    }

    @Override
    public void onDestroy() {
        onDestroyCounter();
    }
}
