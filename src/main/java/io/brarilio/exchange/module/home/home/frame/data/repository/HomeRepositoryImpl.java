/*
 * Implements HomeRepository on top of SimpleRepository by mapping each request to an integer data
 * source type, which getDataSource resolves to a data source created on first use and then cached.
 * Each request method wraps the caller's listener in an adapter. The adapter converts the raw
 * result into a view model, or the message text for the two chart requests. It then forwards that
 * with the same success flag and message, and returns the caller's int. Only the home market
 * request asks for local data first; the others go to the remote source only. Both chart requests
 * share one HMChartDataSource.
 */
package io.brarilio.exchange.module.home.home.frame.data.repository;

import android.support.annotation.NonNull;

import com.github.talmetra.chartlibrary.data.CandleStickChartData;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener.OnRequestListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.base.viewmodel.BaseViewModel;
import io.brarilio.exchange.base.viewmodel.converter.SimpleConverter;
import io.brarilio.exchange.common.http.BaseHttpResult;
import io.brarilio.exchange.module.home.home.frame.data.BannerHR;
import io.brarilio.exchange.module.home.home.frame.data.ExchangeTypeListHR;
import io.brarilio.exchange.module.home.home.frame.data.HomeMarketHR;
import io.brarilio.exchange.module.home.home.frame.data.LoginResTokenHR;
import io.brarilio.exchange.module.home.home.frame.data.source.BannerDataSource;
import io.brarilio.exchange.module.home.home.frame.data.source.ExchangeTypeListDataSource;
import io.brarilio.exchange.module.home.home.frame.data.source.HMChartDataSource;
import io.brarilio.exchange.module.home.home.frame.data.source.HomeMarketDataSource;
import io.brarilio.exchange.module.home.home.frame.data.source.LocationDataSource;
import io.brarilio.exchange.module.home.home.frame.data.source.LoginWithTokenDataSource;
import io.brarilio.exchange.module.home.home.frame.viewmodel.Banner;
import io.brarilio.exchange.module.home.home.frame.viewmodel.ExchangeTypeList;
import io.brarilio.exchange.module.home.home.frame.viewmodel.HomeMarket;
import io.brarilio.exchange.module.home.home.frame.viewmodel.LoginResToken;
import io.brarilio.exchange.module.home.home.frame.viewmodel.converter.BannerConverter;
import io.brarilio.exchange.module.home.home.frame.viewmodel.converter.CandleChartConverter;
import io.brarilio.exchange.module.home.home.frame.viewmodel.converter.ExchangeTypeListConverter;
import io.brarilio.exchange.module.home.home.frame.viewmodel.converter.HMChartConverter;
import io.brarilio.exchange.module.home.home.frame.viewmodel.converter.HomeMarketConverter;
import io.brarilio.exchange.module.home.home.frame.viewmodel.converter.LoginResTokenConverter;
import io.brarilio.exchange.module.market.kline.data.KLine;

public class HomeRepositoryImpl extends SimpleRepository implements HomeRepository {

    /**
     * Keys passed to getLocalDataFirst and getRemoteDataOnly; getDataSource maps each one to its
     * source, so a new key needs a matching case there.
     */
    private static final int DATA_SOURCE_TYPE_HOME_MARKET = 1;
    private static final int DATA_SOURCE_TYPE_HM_CHART = 2;
    private static final int DATA_SOURCE_TYPE_BANNER = 3;
    private static final int DATA_SOURCE_TYPE_EXCHANGE_TYPE_LIST = 4;
    private static final int DATA_SOURCE_TYPE_LOGIN_WITH_TOKEN = 5;
    private static final int DATA_SOURCE_TYPE_UPLOAD_LOCATION = 6;
    private static final int DATA_SOURCE_TYPE_CANDLE_STICK_CHART = 7;

    /**
     * Each field is created on first use in getDataSource and reused after that; nothing in this
     * class sets them back to null.
     */
    private HomeMarketDataSource homeMarketDataSource;
    private HMChartDataSource hmChartDataSource;
    private BannerDataSource bannerDataSource;
    private ExchangeTypeListDataSource exchangeTypeListV2DataSource;
    private LoginWithTokenDataSource loginWithTokenV2DataSource;
    private LocationDataSource locationDataSource;

    /**
     * Returns the source for a type, building it only when its field is still null, so repeated
     * calls return the same instance. A type with no case, such as 0 or 8, falls through to null.
     */
    @Override
    public BaseDataSource getDataSource(int type) {
        switch (type) {
            case DATA_SOURCE_TYPE_HOME_MARKET:
                if (homeMarketDataSource == null) {
                    homeMarketDataSource = new HomeMarketDataSource();
                }
                return homeMarketDataSource;
            case DATA_SOURCE_TYPE_HM_CHART:
                if (hmChartDataSource == null) {
                    hmChartDataSource = new HMChartDataSource();
                }
                return hmChartDataSource;
            case DATA_SOURCE_TYPE_BANNER:
                if (bannerDataSource == null) {
                    bannerDataSource = new BannerDataSource();
                }
                return bannerDataSource;
            case DATA_SOURCE_TYPE_EXCHANGE_TYPE_LIST:
                if (exchangeTypeListV2DataSource == null) {
                    exchangeTypeListV2DataSource = new ExchangeTypeListDataSource();
                }
                return exchangeTypeListV2DataSource;
            case DATA_SOURCE_TYPE_LOGIN_WITH_TOKEN:
                if (loginWithTokenV2DataSource == null) {
                    loginWithTokenV2DataSource = new LoginWithTokenDataSource();
                }
                return loginWithTokenV2DataSource;
            case DATA_SOURCE_TYPE_UPLOAD_LOCATION:
                if (locationDataSource == null) {
                    locationDataSource = new LocationDataSource();
                }
                return locationDataSource;
            // Candlestick requests are served by the same HMChartDataSource instance as the market
            // chart.
            case DATA_SOURCE_TYPE_CANDLE_STICK_CHART:
                if (hmChartDataSource == null) {
                    hmChartDataSource = new HMChartDataSource();
                }
                return hmChartDataSource;
        }

        return null;
    }

    @Override
    public void requestHomeMarket(String exchangeCode, @NonNull OnRequestListener listener) {
        // Local pass first. HomeMarketDataSource reports an empty HomeMarketHR, which this adapter
        // converts and hands to the caller. That source passes the int the caller returns to
        // requestDataByState, which decides on the remote call. exchangeCode travels as objs[0].
        getLocalDataFirst(DATA_SOURCE_TYPE_HOME_MARKET, new OnRequestListener<HomeMarketHR>() {
            @Override
            public int onFinish(boolean success, HomeMarketHR hr, String message) {
                // Also runs for the local pass, when hr is a freshly constructed HomeMarketHR
                // rather than a server response.
                HomeMarket homeMarket = new HomeMarketConverter().convert(hr);
                return listener.onFinish(success, homeMarket, message);
            }
        }, exchangeCode);
    }

    @Override
    public void requestHomeMarketChart(String exchangeTypeCode, String step, int increment, @NonNull OnRequestListener listener) {
        // Arguments go in the order HMChartDataSource reads them: exchangeTypeCode, step, then
        // increment boxed to Integer.
        getRemoteDataOnly(DATA_SOURCE_TYPE_HM_CHART, new OnRequestListener() {

            @Override
            public int onFinish(boolean success, Object data, String message) {
                // The KLine is built from the message string; the data argument is not used by
                // this adapter.
                KLine kLine = new HMChartConverter().convert(message);
                return listener.onFinish(success, kLine, message);
            }
        }, exchangeTypeCode, step, increment);
    }

    @Override
    public void requestCandleStickChart(String symbol, String step, @NonNull OnRequestListener listener) {
        // Only symbol and step are forwarded. In HMChartDataSource the symbol is sent as
        // exchangeTypeCode, and the read of objs[2] throws, is caught and logged. Increment then
        // stays 0, so no increment key is sent.
        getRemoteDataOnly(DATA_SOURCE_TYPE_CANDLE_STICK_CHART, new OnRequestListener() {
            @Override
            public int onFinish(boolean success, Object data, String message) {
                // As with the market chart, the chart data comes from the message string, not from
                // data.
                CandleStickChartData chartData = new CandleChartConverter().convert(message);
                return listener.onFinish(success, chartData, message);
            }
        }, symbol, step);
    }

    @Override
    public void requestBanner(OnRequestListener listener) {
        // From here on, each request uses getRemoteDataOnly with a typed adapter that converts the
        // parsed response object into its view model.
        getRemoteDataOnly(DATA_SOURCE_TYPE_BANNER, new OnRequestListener<BannerHR>() {
            @Override
            public int onFinish(boolean success, BannerHR hr, String message) {
                Banner banner = new BannerConverter().convert(hr);
                return listener.onFinish(success, banner, message);
            }
        });
    }

    @Override
    public void requestExchangeTypeList(@NonNull OnRequestListener listener) {
        getRemoteDataOnly(DATA_SOURCE_TYPE_EXCHANGE_TYPE_LIST, new OnRequestListener<ExchangeTypeListHR>() {
            @Override
            public int onFinish(boolean success, ExchangeTypeListHR hr, String message) {
                ExchangeTypeList exchangeTypeList = new ExchangeTypeListConverter().convert(hr);
                return listener.onFinish(success, exchangeTypeList, message);
            }
        });
    }

    @Override
    public void requestLoginWithToken(String token, String signKey, OnRequestListener listener) {
        // token and signKey become objs[0] and objs[1]; LoginWithTokenDataSource signs with that
        // signKey instead of the two-argument signing the other sources use.
        getRemoteDataOnly(DATA_SOURCE_TYPE_LOGIN_WITH_TOKEN, new OnRequestListener<LoginResTokenHR>() {
            @Override
            public int onFinish(boolean success, LoginResTokenHR hr, String message) {
                LoginResToken loginResToken = new LoginResTokenConverter().convert(hr);
                return listener.onFinish(success, loginResToken, message);
            }
        }, token, signKey);
    }

    @Override
    public void requestUploadLocation(String token, String signKey, double xPoint, double yPoint, String country, String province, String city, String street, OnRequestListener listener) {
        // The order here must match the indexes LocationDataSource reads. The doubles are boxed to
        // Double, which its (double) casts unbox. SimpleConverter turns the bare result into a
        // plain BaseViewModel.
        getRemoteDataOnly(DATA_SOURCE_TYPE_UPLOAD_LOCATION, new OnRequestListener<BaseHttpResult>() {
            @Override
            public int onFinish(boolean success, BaseHttpResult hr, String message) {
                BaseViewModel baseViewModel = new SimpleConverter().convert(hr);
                return listener.onFinish(success, baseViewModel, message);
            }
        }, token, signKey, xPoint, yPoint, country, province, city, street);
    }
}
