/*
 * Declares the three price alert requests: listing, setting or changing, and closing. Each takes a
 * token and a signing key and reports its converted result through the given listener.
 */
package io.brarilio.exchange.module.home.home.pricealert.data.repository;

import io.brarilio.exchange.base.data.DataSourceListener;

public interface PriceAlertsRepository {
    void requestPriceAlertList(String token, String key, DataSourceListener.OnRequestListener listener);

    void requestPriceAlertOperate(String token, String key, String pair, double bottomPrice, double topPrice, String operate, DataSourceListener.OnRequestListener listener);

    void requestPriceAlertClose(String token, String key, String pair, DataSourceListener.OnRequestListener listener);
}
