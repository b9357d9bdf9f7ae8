/*
 * Fetches the country list and hands it on as the Countries view model. requestData goes through
 * the base repository's remote-first path with a single type key, and getDataSource lazily builds
 * the matching source. The wrapped listener converts the raw CountriesHR reply before passing it
 * on.
 */
package io.brarilio.exchange.module.user.identity2.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.user.identity2.data.CountriesHR;
import io.brarilio.exchange.module.user.identity2.data.source.CountriesDataDataSource;
import io.brarilio.exchange.module.user.identity2.viewmodel.Countries;
import io.brarilio.exchange.module.user.identity2.viewmodel.converter.CountriesV2Converter;

import org.jetbrains.annotations.NotNull;

public class CountriesRepositoryImpl extends SimpleRepository implements CountriesRepository {

    /**
     * Must match the key requestData passes, or getDataSource returns null.
     */
    private static final int DATA_SOURCE_TYPE_DATA = 1;

    /////////////////////////////  data source  //////////////////////////////

    private CountriesDataDataSource countriesV2DataSource;

    ///////////////////////////////////////////////////////////////////////////
    // data source method
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_DATA:
                // One source per repository, built on the first request and reused afterwards.
                if (countriesV2DataSource == null) {
                    countriesV2DataSource = new CountriesDataDataSource();
                }
                return countriesV2DataSource;
            default:
                return null;
        }
    }

    @Override
    public void requestData(@NotNull final DataSourceListener.OnRequestListener listener) {
        // The trailing 1 is handed on as an extra argument, which IdentityDataDataSource posts as
        // the type parameter.
        getRemoteDataFirst(
                DATA_SOURCE_TYPE_DATA,
                new DataSourceListener.OnRequestListener<CountriesHR>() {
                    @Override
                    public int onFinish(boolean isSuccess, CountriesHR hr, String message) {
                        // A fresh converter runs for each reply; the caller gets its flag and
                        // message untouched.
                        Countries countries = new CountriesV2Converter().convert(hr);
                        return listener.onFinish(isSuccess, countries, message);
                    }
                },
                1
        );
    }
}
