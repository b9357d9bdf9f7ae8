/*
 * Serves the price alert requests by choosing a data source by type, running it through
 * SimpleRepository's getRemoteDataOnly, and converting the raw HTTP result before handing it to
 * the caller's listener. A list result becomes a PriceAlerts view model, while set and close
 * results pass through SimpleConverter into a BaseViewModel. Each data source is created on first
 * use and kept in a field for later requests.
 */
package io.brarilio.exchange.module.home.home.pricealert.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.base.viewmodel.BaseViewModel;
import io.brarilio.exchange.base.viewmodel.converter.SimpleConverter;
import io.brarilio.exchange.common.http.BaseHttpResult;
import io.brarilio.exchange.module.home.home.pricealert.data.PriceAlertsHR;
import io.brarilio.exchange.module.home.home.pricealert.data.source.DeletePriceAlertDataSource;
import io.brarilio.exchange.module.home.home.pricealert.data.source.PriceAlertOperateDataSource;
import io.brarilio.exchange.module.home.home.pricealert.data.source.PriceAlertsDataSource;
import io.brarilio.exchange.module.home.home.pricealert.viewmodel.PriceAlerts;
import io.brarilio.exchange.module.home.home.pricealert.viewmodel.converter.PriceAlertsConverter;

public class PriceAlertsRepositoryImpl extends SimpleRepository implements PriceAlertsRepository {

    private PriceAlertsDataSource priceAlertsDataSource;
    private PriceAlertOperateDataSource priceAlertOperateDataSource;
    private DeletePriceAlertDataSource deletePriceAlertDataSource;

    private static final int DATA_SOURCE_TYPE_PRICE_ALERTS = 1;
    private static final int DATA_SOURCE_TYPE_PRICE_ALERT_OPERATE = 2;
    private static final int DATA_SOURCE_TYPE_PRICE_ALERT_DELETE = 3;

    /**
     * Caches one data source per type in the fields above. Any type other than 1, 2 or 3 returns
     * null.
     */
    @Override
    public BaseDataSource getDataSource(int type) {
        switch (type) {
            case DATA_SOURCE_TYPE_PRICE_ALERTS:
                if (priceAlertsDataSource == null) {
                    priceAlertsDataSource = new PriceAlertsDataSource();
                }
                return priceAlertsDataSource;
            case DATA_SOURCE_TYPE_PRICE_ALERT_OPERATE:
                if (priceAlertOperateDataSource == null) {
                    priceAlertOperateDataSource = new PriceAlertOperateDataSource();
                }
                return priceAlertOperateDataSource;
            case DATA_SOURCE_TYPE_PRICE_ALERT_DELETE:
                if (deletePriceAlertDataSource == null) {
                    deletePriceAlertDataSource = new DeletePriceAlertDataSource();
                }
                return deletePriceAlertDataSource;
        }
        return null;
    }

    @Override
    public void requestPriceAlertList(String token, String key, final DataSourceListener.OnRequestListener listener) {
        // The trailing token and key must stay in this order, because PriceAlertsDataSource reads
        // them as args[0] and args[1].
        getRemoteDataOnly(DATA_SOURCE_TYPE_PRICE_ALERTS, new DataSourceListener.OnRequestListener<PriceAlertsHR>() {
            @Override
            public int onFinish(boolean success, PriceAlertsHR data, String msg) {
                // The conversion runs whether or not the request succeeded, and the caller's
                // listener decides what to do with success. Its return value is passed back
                // unchanged.
                PriceAlerts priceAlerts = new PriceAlertsConverter().convert(data);
                return listener.onFinish(success, priceAlerts, msg);
            }
        }, token, key);
    }

    @Override
    public void requestPriceAlertOperate(String token, String key, String pair, double bottomPrice, double topPrice, String operate, final DataSourceListener.OnRequestListener listener) {
        // The two prices are boxed to Double here, which matches the (Double) casts in
        // PriceAlertOperateDataSource. The order token, key, pair, bottom, top, operate matches
        // that class's args[0] to args[5].
        getRemoteDataOnly(DATA_SOURCE_TYPE_PRICE_ALERT_OPERATE, new DataSourceListener.OnRequestListener<BaseHttpResult>() {
            @Override
            public int onFinish(boolean success, BaseHttpResult data, String msg) {
                BaseViewModel baseViewModel = new SimpleConverter().convert(data);
                return listener.onFinish(success, baseViewModel, msg);
            }
        }, token, key, pair, bottomPrice, topPrice, operate);
    }

    @Override
    public void requestPriceAlertClose(String token, String key, String pair, final DataSourceListener.OnRequestListener listener) {
        // Token, key and pair map to args[0] to args[2] in DeletePriceAlertDataSource.
        getRemoteDataOnly(DATA_SOURCE_TYPE_PRICE_ALERT_DELETE, new DataSourceListener.OnRequestListener<BaseHttpResult>() {
            @Override
            public int onFinish(boolean success, BaseHttpResult data, String msg) {
                BaseViewModel baseViewModel = new SimpleConverter().convert(data);
                return listener.onFinish(success, baseViewModel, msg);
            }
        }, token, key, pair);
    }
}
