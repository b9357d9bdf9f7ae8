/*
 * Declares the view/presenter pair for the first recovery screen, where a presenter validates the
 * account and opens the reset screen.
 */
package io.brarilio.exchange.module.user.account.findpassword;

import android.content.Context;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;

public interface FindPasswordContract {
    interface Presenter extends BasePresenter {

        boolean checkInput(String account,String verifyCode);

        void gotoResetPasswordActivity(Context context,String account, String verifyCode);

        void onDestroy();
    }

    interface View extends BaseView<Presenter> {

    }

}
