/*
 * Defines the security-center MVP pair: the presenter pushes each account item's display text and
 * a flag to the view, and the view asks the presenter to open the matching screen.
 */
package io.brarilio.exchange.module.user.security;

import android.content.Context;
import android.support.v4.app.Fragment;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;

public interface SecurityContract {
    interface View extends BaseView<Presenter> {
        void closeLoading();

        void onUpdateEmailBindState(String text, boolean canGotoBindEmail);

        void onUpdatePhoneBindState(String text, boolean canGotoBindPhone);

        void onUpdateGoogleBindState(String state);

        void onUpdateTradePasswordState(String text, boolean canGotoSetPwd);

        void onUpdateIdentityState(String text, boolean canGotoConfirm);
    }

    /**
     * All navigation methods except gotoFindPWDActivity take the calling fragment;
     * SecurityFragment reloads its state when those screens return RESULT_OK.
     */
    interface Presenter extends BasePresenter {
        //提交认证
        void gotoIdentityActivity(Fragment fragment);

        void requestBindInfo();

        //找回登录密码
        void gotoFindPWDActivity(Context context);

        void gotoSetTradePwdActivity(Fragment fragment);

        void gotoBindPhoneActivity(Fragment fragment);

        void gotoBindEmailActivity(SecurityFragment fragment);
    }
}
