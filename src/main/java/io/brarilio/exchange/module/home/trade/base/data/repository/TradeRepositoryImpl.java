/*
 * Serves the trade-password requirement by pairing a request type key with a lazily built data
 * source. The raw result is converted into the view model before it reaches the caller's listener.
 * requestNeedPassword asks the base repository for remote data under the key, and getDataSource
 * supplies the source for that key.
 */
package io.brarilio.exchange.module.home.trade.base.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.home.trade.base.data.TradePasswordHR;
import io.brarilio.exchange.module.home.trade.base.data.source.TradePasswordDataSource;
import io.brarilio.exchange.module.home.trade.base.viewmodel.TradePassword;
import io.brarilio.exchange.module.home.trade.base.viewmodel.converter.TradePasswordConverter;

/**
 * 交易仓库.
 */
public class TradeRepositoryImpl extends SimpleRepository implements TradeRepository {

    /**
     * Type key that links requestNeedPassword to the matching case in getDataSource.
     */
    private static final int DATA_SOURCE_TYPE_CHECK_NEED_PASSWORD = 103;

    @Override
    public void requestNeedPassword(DataSourceListener.OnRequestListener listener) {
        getRemoteDataOnly(DATA_SOURCE_TYPE_CHECK_NEED_PASSWORD, new DataSourceListener.OnRequestListener<TradePasswordHR>() {
            @Override
            public int onFinish(boolean isSuccess, TradePasswordHR data, String errorMessage) {
                // Converts the raw result into a TradePassword and passes back whatever the
                // caller's listener returns.
                TradePassword tradePassword = new TradePasswordConverter().convert(data);
                return listener.onFinish(isSuccess, tradePassword, errorMessage);
            }
        });
    }

    private TradePasswordDataSource tradePasswordDataSource;

    @Override
    public BaseDataSource getDataSource(int type) {
        // The data source is created on first use and reused afterwards; any other type key gives
        // null.
        switch (type) {
            case DATA_SOURCE_TYPE_CHECK_NEED_PASSWORD:
                if (tradePasswordDataSource == null) {
                    tradePasswordDataSource = new TradePasswordDataSource();
                }
                return tradePasswordDataSource;
        }
        return null;
    }
}
