/*
 * Fetches k-line data through the shared repository machinery, remote only, and hands the parsed
 * result to the caller's listener. `getRemoteDataOnly` picks the source by type through
 * `getDataSource`, which creates a single `KLineExDataSource` the first time it is needed and
 * reuses it afterwards.
 */
package io.brarilio.exchange.module.home.trade.kline.base.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.home.trade.kline.base.data.source.KLineExDataSource;
import io.brarilio.exchange.module.home.trade.kline.base.viewmodel.KLineEx;

public class KLineExRepositoryImpl extends SimpleRepository implements KLineExRepository {
    private static final int DATA_SOURCE_TYPE_KLINE = 1;

    private KLineExDataSource kLineExDataSource;

    @Override
    public void requestKline(String step, String exchangeCode, final DataSourceListener.OnRequestListener listener) {
        // The trailing arguments become the data source's params array, so `step` must come before
        // `exchangeCode`: the source reads them as `params[0]` and `params[1]`.
        getRemoteDataOnly(DATA_SOURCE_TYPE_KLINE, new DataSourceListener.OnRequestListener<KLineEx>() {
            @Override
            public int onFinish(boolean isSuccess, KLineEx kLineEx, String msg) {
                // The data source already parses the rows into a KLineEx; it passes straight through.
                return listener.onFinish(isSuccess, kLineEx, msg);
            }
        }, step, exchangeCode);
    }

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_KLINE:
                if (kLineExDataSource == null) {
                    kLineExDataSource = new KLineExDataSource();
                }
                return kLineExDataSource;
            default:
                // Only type 1 is known here, so any other type yields no data source.
                return null;
        }
    }
}
