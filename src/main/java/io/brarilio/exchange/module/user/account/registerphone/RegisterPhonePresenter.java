/*
 * Drives phone registration for a RegisterPhoneContract.View and, by extending CountDown, the
 * resend timer on the code button. requestCode checks the country, disables the button and asks
 * CodePresenterImpl for a code, starting the counter when the response succeeds; onCount then
 * feeds the countdown text back to the view. requestRegister validates the fields in a fixed
 * order, shows loading and calls the register repository, setting the login page cache flag and
 * notifying the view on success. onDestroy ends the counter through onDestroyCounter.
 */
package io.brarilio.exchange.module.user.account.registerphone;

import android.content.Context;
import android.support.v4.app.Fragment;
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

public class RegisterPhonePresenter extends CountDown implements RegisterPhoneContract.Presenter {

    /**
     * 选择国家的requestCode
     */
    public static final int REQUEST_CODE_SELECT_COUNTRY = 1;

    private Context mContext;
    private CodePresenter mCodePresenter;
    private RegisterPhoneContract.View mRegisterView;
    private RegisterRepository mDataRepository;

    public RegisterPhonePresenter(Context context, RegisterPhoneContract.View registerView) {

        this.mContext = context;
        this.mRegisterView = registerView;
        this.mCodePresenter = new CodePresenterImpl(mContext, mRegisterView);
        this.mDataRepository = new RegisterRepositoryImpl();
    }

    @Override
    public void gotoSelectCountryActivity(Fragment fragment) {
        ExEventBus.getDefault()
                .startActivityFromFragment(fragment, "brarilio://user:8888/selectCountry", null, REQUEST_CODE_SELECT_COUNTRY);
    }

    @Override
    public void requestCode(String phone, String countryCode) {

        // Only the country code is checked here; the phone is passed on as typed.
        if (TextUtils.isEmpty(countryCode)) {
            mRegisterView.onMessage(mContext.getResources().getString(R.string.please_select_country));
            return;
        }

        // The button is disabled with a requesting label before the call, so repeat taps are
        // blocked until onFinish either starts the counter or restores the button.
        mRegisterView.onUpdateSendCodeBtnText(false, mContext.getString(R.string.requesting));
        mCodePresenter.requestCodeNoLogin(phone, 1, 12, countryCode, new DataSourceListener.OnRequestListener<BaseCode>() {
            @Override
            public int onFinish(boolean success, BaseCode data, String message) {

                // A failed call and a response that HttpManager does not count as a success both
                // re-enable the button with its default label; only a successful response starts
                // the countdown.
                if (success) {

                    if (HttpManager.isRequestSuccess(data)) {
                        startCounter();
                    } else {
                        mRegisterView.onUpdateSendCodeBtnText(true, mContext.getResources().getString(R.string.request_code_text));
                    }
                } else {
                    mRegisterView.onUpdateSendCodeBtnText(true, mContext.getResources().getString(R.string.request_code_text));
                }

                return 0;
            }
        });
    }

    @Override
    public void requestRegister(String phone, String password, String password2, String countryCode, String code) {
        /**
         * verify input
         */
        if (!checkInput(phone, password, password2, countryCode, code)) {
            return;
        }

        mRegisterView.showLoading();
        // Only password is sent, because checkInput has already required password2 to equal it.
        mDataRepository.requestRegister(phone, password, 1, countryCode, code, new DataSourceListener.OnRequestListener<RegisterRes>() {
            @Override
            public int onFinish(boolean success, RegisterRes data, String message) {

                mRegisterView.dismissLoading();

                // A failed call or null data skips both view callbacks and only removes the
                // loading indicator.
                if (success && data != null) {

                    if (HttpManager.isRequestSuccess(data)) {
                        /**
                         * let the login page clean its cache
                         */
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
     * check input, shows a message for the first invalid field
     *
     * @return true if all fields are valid
     */
    private boolean checkInput(String phone, String password, String password2, String countryCode, String code) {

        if (TextUtils.isEmpty(phone)) {
            mRegisterView.onMessage(mContext.getResources().getString(R.string.account_not_empty));
            return false;
        }

        if (TextUtils.isEmpty(password)) {
            mRegisterView.onMessage(mContext.getResources().getString(R.string.password_not_empty));
            return false;
        }

        if (TextUtils.isEmpty(password2)) {
            mRegisterView.onMessage(mContext.getResources().getString(R.string.please_input_confirm_password));
            return false;
        }

        // password is already known to be non-empty here, so calling equals on it cannot throw on
        // null.
        if (!password.equals(password2)) {
            mRegisterView.onMessage(mContext.getResources().getString(R.string.twice_password_not_equal));
            return false;
        }

        if (TextUtils.isEmpty(countryCode)) {
            mRegisterView.onMessage(mContext.getResources().getString(R.string.please_select_country));
            return false;
        }

        if (TextUtils.isEmpty(code)) {
            mRegisterView.onMessage(mContext.getResources().getString(R.string.code_not_empty));
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        onDestroyCounter();
    }

    @Override
    public void start() {
    }


    /**
     * A false status keeps the button disabled and shows description; true re-enables it with the
     * default request-code label, the same state as after a failed request.
     */
    @Override
    protected void onCount(boolean status, int count, String description) {
        if (!status) {
            mRegisterView.onUpdateSendCodeBtnText(false, description);
        } else {
            mRegisterView.onUpdateSendCodeBtnText(true, mContext.getResources().getString(R.string.request_code_text));
        }
    }

    @Override
    public void gotoLoginActivity(Context context) {
        ExEventBus.getDefault()
                .startActivity(context, "brarilio://user:8888/login");
    }
}
