/*
 * Pairs the registration view and presenter interfaces. The view forwards input to the presenter,
 * which validates it, talks to the server and calls back with messages, outcomes and the state of
 * the send-code button.
 */
package io.brarilio.exchange.module.user.account.register;

import android.content.Context;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;

public interface RegisterContract {

    public interface Presenter extends BasePresenter {

        public void onDestroy();

        public void requestRegister(String account, String password, String code);

        public void requestCode(String account);

        /**
         * The implementation returns false after reporting the first failed check to the view.
         */
        public boolean checkInput(String account, String password, String confirmPassword, String code);

        public boolean checkAccount(String account);

        public void gotoLoginActivity(Context context);

    }

    public interface View extends BaseView<Presenter> {

        @Override
        public void onMessage(String msg);

        public void onRegisterSuccess();

        public void onRegisterFail();

        /**
         * isEnable turns the request-code button on or off, and txt replaces its label, for
         * example with countdown text.
         */
        public void onUpdateSendCodeBtnText(boolean isEnable, String txt);
    }
}
