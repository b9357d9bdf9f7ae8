/*
 * Pairs the charge-success screen with its presenter: the presenter fetches the user's CNYT card
 * data and hands the system bank card to the view, which also shows a loading state.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.chargesuccess;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.home.wallet.cnyt.cards.viewmodel.CNYTCards;

public interface CNYTChargeSuccessContract {
    interface View extends BaseView<CNYTChargeSuccessContract.Presenter> {

        void onUpdateSystemBank(CNYTCards.DataBean.SysBankCardBean sysBankCard);

        void showLoading();
    }

    interface Presenter extends BasePresenter {

        void requestCNYTCards();

    }
}
