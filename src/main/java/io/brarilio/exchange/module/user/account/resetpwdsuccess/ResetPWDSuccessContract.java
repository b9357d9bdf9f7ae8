/*
 * Pairs the success screen's view with a presenter whose only added duty is opening the login
 * screen from a given Context.
 */
package io.brarilio.exchange.module.user.account.resetpwdsuccess;

import android.content.Context;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;

public interface ResetPWDSuccessContract {

    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {

        void gotoLoginActivity(Context context);

    }
}
