/*
 * Defines the view/presenter pair for login: the fragment implements View and renders results, and
 * the presenter implements Presenter and owns requests and the verification-code countdown.
 */
package io.brarilio.exchange.module.user.account.login;

import android.content.Context;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;

public interface LoginContract {

    interface View extends BaseView<Presenter> {

        /**
         * Called back from Presenter.checkInput, so validation runs in the view while the
         * presenter decides when to ask.
         */
        boolean onCheckInput();

        String getAccount();

        void onNeedLoginCode(String validateType);

        void onLoginFail();

        void onLoginFailNeedCode();

        void onLoginSuccess();

        void onUpdateSendBtn(boolean enable, String text);

        void onSetLoginAccount(String account);

    }

    interface Presenter extends BasePresenter {

        boolean checkInput();

        /**
         * validateType comes from the view: 1 for phone-style accounts, 2 when the account parses
         * as an email.
         */
        void requestLogin(final String account, final String password, int validateType, String code);

        void requestVerifyCode(String account, int validateType);

        boolean isNeedLoginCode();

        void onDestroy();

        void gotoRegisterActivity(Context context);

        void gotoFindPasswordActivity(Context context, String account);

    }

}
