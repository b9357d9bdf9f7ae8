/*
 * Defines the view and presenter roles for the password-reset screen. The fragment shows results
 * and the code-button state, and the presenter validates input, sends requests and navigates.
 */
package io.brarilio.exchange.module.user.account.resetpwd;

import android.content.Context;
import android.os.Bundle;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;

public interface ResetPWDContract {

    interface View extends BaseView<Presenter> {

        void onResetPasswordSuccess();

        /**
         * The presenter calls this from its countdown, so the view only applies the enabled flag
         * and label it is given.
         */
        void onUpdateSendBtn(boolean enable, String count);

    }

    interface Presenter extends BasePresenter {
        void initData(Bundle bundle);

        void requestResetPassword(String account, String password,
                                  String code);
        boolean checkInput(String password, String password2, String code);
        void gotoResetPasswordSuccessActivity(Context context);

        String getAccount();

        String getCode();

        /**
         * Requests a verification code for the given account and starts the resend countdown.
         */
        void requestCode(String account);

        void onDestroy();
    }
}
