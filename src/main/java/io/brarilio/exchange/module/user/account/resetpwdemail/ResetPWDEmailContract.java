/*
 * Contract for the reset-email screen: the presenter sends the email and opens login, and the view
 * reacts to a successful send and hides loading.
 */
package io.brarilio.exchange.module.user.account.resetpwdemail;

import android.content.Context;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;

public interface ResetPWDEmailContract {
    interface View extends BaseView<Presenter> {

        @Override
        void dismissLoading();

        void onSendEmailSuccess();
    }

    interface Presenter extends BasePresenter {
        void gotoLoginActivity(Context context);

        void requestSendEmail(String email);
    }
}
