/*
 * Contract between the bank-list screen and its presenter: the view shows loading, receives bank
 * lists and schedules delayed work, while the presenter requests the banks.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.banks;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.home.wallet.cnyt.banks.viewmodel.CNYTBanks;

import java.util.List;

public interface CNYTBanksContract {

    interface View extends BaseView<Presenter> {

        void showLoading();

        void onUpdateBanks(List<CNYTBanks.DataBean.BanksBean> banks);

        void postDelay(Runnable runnable, long delayMillis);
    }

    interface Presenter extends BasePresenter {

        void requestCNTYBanks();
    }
}
