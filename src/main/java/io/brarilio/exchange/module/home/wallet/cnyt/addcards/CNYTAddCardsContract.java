/*
 * Pairs the add-card view and presenter interfaces: the presenter runs the user, location, code
 * and submit requests and reports results back only through these view callbacks.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.addcards;

import android.support.v4.app.Fragment;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.home.wallet.cnyt.addcards.viewmodel.Locations;

import java.util.List;

public interface CNYTAddCardsContract {

    interface View extends BaseView<Presenter> {

        void onUpdateLocations(List<Locations.Province> provinces);
        void showLoading();
        /**
         * Lets the presenter schedule work on the view side after a delay in milliseconds, such as
         * hiding the loading indicator.
         */
        void postDelay(Runnable runnable, long time);
        void onAddCardSuccess();
        void onUpdateUserInfo(String realName);
        void onUpdateSendCodeBtn(boolean enable, String text);
    }

    interface Presenter extends BasePresenter {

        void requestCode();
        /**
         * code is the authenticator code and secondCode the phone code; the fragment takes bankId
         * from the bank it selected, not from the displayed bank name.
         */
        void requestAddCard(String province, String city, String bankBranch, String bank, String bankId,
                            String account, String code, String secondCode, String realName);
        void requestLocations();
        void gotoBanksActivity(Fragment fragment);
        void initUserInfo();
    }
}
