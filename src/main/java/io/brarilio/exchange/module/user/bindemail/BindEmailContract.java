/*
 * Pairs the email binding screen with its presenter: the view shows loading, results and the code
 * button state and can run delayed tasks, while the presenter requests codes, binds the email and
 * cleans up.
 */
package io.brarilio.exchange.module.user.bindemail;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;

public interface BindEmailContract {

    public interface View extends BaseView<Presenter> {

        void onBindSuccess();

        void onUpdateSendCodeBtn(boolean isReady, String msg);

        void showLoading();

        void postDelay(Runnable runnable, int delay);
    }

    public interface Presenter extends BasePresenter {
        void onDestroy();


        void requestCode(String phone);

        void requestBindEmail(String phone, String code);
    }

}
