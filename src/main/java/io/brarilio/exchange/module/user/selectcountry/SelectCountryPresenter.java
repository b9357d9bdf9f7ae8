/*
 * Supplies the country picker with data. A list passed in by bundle is shown at once, and start
 * fetches the full list from the countries repository while showing a loading state until the
 * reply arrives.
 */
package io.brarilio.exchange.module.user.selectcountry;

import android.content.Context;
import android.os.Bundle;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.user.identity2.data.repository.CountriesRepository;
import io.brarilio.exchange.module.user.identity2.data.repository.CountriesRepositoryImpl;
import io.brarilio.exchange.module.user.identity2.viewmodel.Countries;

import java.util.ArrayList;

public class SelectCountryPresenter implements SelectCountryContract.Presenter {

    private Context mContext;
    private SelectCountryContract.View mSelectCountryView;

    private CountriesRepository mCountriesRepository;

    public SelectCountryPresenter(Context context, SelectCountryContract.View view) {
        mContext = context;
        mSelectCountryView = view;
        mCountriesRepository = new CountriesRepositoryImpl();
    }

    @Override
    public void start() {
        mSelectCountryView.showLoading();
        mCountriesRepository.requestData(new DataSourceListener.OnRequestListener<Countries>() {
            @Override
            public int onFinish(boolean isSuccess, Countries countries, String msg) {
                // Loading is closed on every reply, success or not, so a failed fetch leaves the
                // current list in place.
                mSelectCountryView.closeLoading();
                // Both the transport flag and the response's own status must report success before
                // the list is shown.
                if (isSuccess && HttpManager.isRequestSuccess(countries)) {
                    mSelectCountryView.onUpdateCountry(countries.getData());
                }
                return 0;
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        if (bundle != null) {
            // The list is read under the key "countries"; if that key is absent,
            // getParcelableArrayList returns null and the view receives null.
            ArrayList<Countries.DataBean> countries = bundle.getParcelableArrayList("countries");
            mSelectCountryView.onUpdateCountry(countries);
        }

    }
}
