/*
 * Serves the K-line screen's two requests by mapping each one to a numeric data-source type and
 * passing that type to the inherited getRemoteDataFirst, along with the listener and the request
 * arguments. getDataSource turns the type back into a source object, building each source on first
 * use and reusing it on later calls.
 */
package io.brarilio.exchange.module.market.kline.data.repository;

import android.support.annotation.NonNull;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.home.home.frame.data.source.HomeMarketDataSource;
import io.brarilio.exchange.module.market.kline.data.source.KLineDataSource;

public class KLineActivityRepositoryImpl extends SimpleRepository implements KLineActivityRepository {
    private static final int DATA_SOURCE_TYPE_KLINE = 1;
    private static final int DATA_SOURCE_TYPE_MARKET = 2;
    private KLineDataSource kLineDataSource;
    private HomeMarketDataSource homeMarketDataSource;
    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        BaseDataSource baseDataSource = null;
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_KLINE:
                if (kLineDataSource == null) {
                    kLineDataSource = new KLineDataSource();
                }
                baseDataSource = kLineDataSource;
                break;
            case DATA_SOURCE_TYPE_MARKET:
                if (homeMarketDataSource == null) {
                    homeMarketDataSource = new HomeMarketDataSource();
                }
                baseDataSource = homeMarketDataSource;
                break;
        }
        return baseDataSource;
    }

    @Override
    public void requestKLine(String step, String exchangeTypeCode, DataSourceListener.OnRequestListener listener) {
        // Arguments go in as step and then exchangeTypeCode, the same order in which
        // KLineDataSource.getRemoteData reads them from objects[0] and objects[1].
        getRemoteDataFirst(DATA_SOURCE_TYPE_KLINE,listener,step,exchangeTypeCode);
    }

    @Override
    public void requestMarket(String exchangeTypeCode,@NonNull DataSourceListener.OnRequestListener listener) {
        getRemoteDataFirst(DATA_SOURCE_TYPE_MARKET,listener,exchangeTypeCode);
    }
}
