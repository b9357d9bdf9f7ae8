/*
 * Defines the MVP pair for phone registration: the View forwards taps to the Presenter, which
 * checks input and requests a verification code or a registration. The Presenter then reports back
 * through the View callbacks for the send-code button label, loading and the register result.
 */
package io.brarilio.exchange.module.user.account.registerphone;

import android.content.Context;
import android.support.v4.app.Fragment;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;

public interface RegisterPhoneContract {

    interface Presenter extends BasePresenter {
        void onDestroy();


        void gotoSelectCountryActivity(Fragment fragment);

        void requestCode(String phone, String countryCode);

        void requestRegister(String phone, String password, String password2, String countryCode, String code);

        void gotoLoginActivity(Context context);
    }

    interface View extends BaseView<Presenter> {

        void onUpdateSendCodeBtnText(boolean enable, String content);

        void onRegisterSuccess();

        void onRegisterFail();

        void showLoading();
    }
}
