/*
 * Pairs a country-picker view, which shows a loading state and renders a country list, with a
 * presenter that can fill that list in advance from a bundle.
 */
package io.brarilio.exchange.module.user.selectcountry;

import android.os.Bundle;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.user.identity2.viewmodel.Countries;

import java.util.List;

public interface SelectCountryContract {

    interface View extends BaseView<Presenter> {

        void showLoading();

        void closeLoading();

        void onUpdateCountry(List<Countries.DataBean> countries);

    }

    interface Presenter extends BasePresenter {

        void initData(Bundle bundle);

    }
}
