/*
 * Pairs a view and a presenter for the CNYT charge form. The presenter pushes the user's name and
 * phone, the send-code button state, loading and success back to the view. The view asks the
 * presenter to open the card picker, generate the amount's random decimal and the charge
 * reference, request a verification code and submit the charge.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.charge;

import android.content.Context;
import android.support.v4.app.Fragment;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;

public interface CNYTChargeContract {

    interface View extends BaseView<Presenter> {

        void onUpdateUserInfo(String name, String phone);

        void onUpdateSendCodeBtn(boolean enable, String textCount);

        void onChargeSuccess(String amount, String remark);

        void showLoading();
    }

    interface Presenter extends BasePresenter {

        void gotoSelectBankAccountActivity(Fragment fragment);

        void initUserInfo();

        String createRandomPayDecimal();

        String createChargeRandom();

        void requestCode();

        void requestCnytCharge(String cardId, String bankNumber, String amount,
                               String random, String verifyCode);

        void gotoOperateSuccessActivity(Context context, String amount, String remark);
    }
}
