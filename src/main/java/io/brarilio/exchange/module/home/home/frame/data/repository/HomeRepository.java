/*
 * Declares the home screen's data requests: market summary, market and candlestick charts,
 * banners, exchange pair list, token login and location upload. Each method returns void, so
 * results reach the caller only through the given OnRequestListener.
 */
package io.brarilio.exchange.module.home.home.frame.data.repository;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.DataSourceListener.OnRequestListener;

public interface HomeRepository {

    void requestHomeMarket(String exchangeCode, @NonNull OnRequestListener listener);

    void requestHomeMarketChart(String exchangeTypeCode, String step, int increment, @NonNull OnRequestListener listener);

    void requestCandleStickChart(String symbol, String step, @NonNull OnRequestListener listener);

    void requestBanner(@NonNull OnRequestListener listener);

    void requestExchangeTypeList(@NonNull OnRequestListener listener);

    void requestLoginWithToken(String token, String signKey, OnRequestListener listener);

    void requestUploadLocation(String token, String signKey, double xPoint, double yPoint, String country, String province, String city, String street, OnRequestListener listener);

}
