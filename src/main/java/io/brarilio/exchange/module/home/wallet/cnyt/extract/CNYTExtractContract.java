/*
 * Pairs the CNYT withdrawal screen with its presenter: the presenter validates and submits a
 * withdrawal, opens card selection from a fragment and requests a verification code. The view
 * updates loading, completion and the send-code button.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.extract;

import android.support.v4.app.Fragment;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;

public interface CNYTExtractContract {
    interface View extends BaseView<CNYTExtractContract.Presenter> {
        void showLoading();

        void onExtractSuccess();

        void onUpdateSendCodeBtn(boolean isEnabled, String text);
    }

    interface Presenter extends BasePresenter {
        void requestCNYTExtract(String cardId, String bankNumber, String amount, String tradePassword, String googleCode, String validCode);

        void gotoSelectCardsActivity(Fragment fragment);

        void requestCode();
    }
}
