/*
 * Connects the detailed identity form to its presenter. The presenter opens the country and card
 * type pickers, submits the form with the chosen beans, and drives the view's loading indicator
 * and onIdentitySuccess callback around the request.
 */
package io.brarilio.exchange.module.user.identity2;

import android.support.v4.app.Fragment;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.user.identity2.viewmodel.CardType;
import io.brarilio.exchange.module.user.identity2.viewmodel.Countries;

public interface Identity2Contract {

    interface View extends BaseView<Presenter>{

        void showLoading();

        void closeLoading();

        void onIdentitySuccess();
    }

    interface Presenter extends BasePresenter{

        void requestIdentity(String idNo, String name, Countries.DataBean countryDataBean, CardType.DataBean cardTypeDataBean, String time, String address);

        void gotoSelectCountry(Fragment fragment);

        void gotoSelectCardType(Identity2Fragment fragment);
    }
}
