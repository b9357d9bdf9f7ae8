/*
 * Defines the trade-password screen contract. The view receives success, code-button and
 * Google-code layout updates, while the presenter validates input, requests a verification code,
 * submits the new password and has an explicit onDestroy hook.
 */
package io.brarilio.exchange.module.user.account.tradepwd;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;

public interface TradePwdContract {

    interface View extends BaseView<Presenter> {

        void onSetTradePwdSuccess();

        void onUpdateSendBtn(boolean enable, String text);

        void onUpdateGoogleCode(boolean enable);

    }

    interface Presenter extends BasePresenter {
        void onDestroy();


        void requestSetTradePwd(String password, String verifyCode, String googleCode);
        void requestCode();
        boolean checkInput(String edit1, String edit2, String code, String googleCode);
        void checkGoogleCode();

    }
}
