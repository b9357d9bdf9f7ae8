/*
 * Pairs the email registration screen with its presenter. The View shows loading, the code
 * button's text and state, and register outcomes. The Presenter takes raw form input, requests
 * codes and registration, opens login, and must be told onDestroy.
 */
package io.brarilio.exchange.module.user.account.registermail;

import android.content.Context;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;

public interface RegisterMailContract {

    interface View extends BaseView<Presenter> {
        void showLoading();

        void onUpdateSendCodeBtnText(boolean enabled, String text);

        void onRegisterSuccess();

        void onRegisterFail();
    }

    interface Presenter extends BasePresenter {
        void onDestroy();

        void requestCode(String account);

        void requestRegister(String serialNumber, String loginPwd, String confirmPwd, String code);

        void gotoLoginActivity(Context context);
    }
}
