/*
 * Sends a trade history request through SimpleRepository's getRemoteDataOnly, which asks
 * getDataSource for a data source by type. The arguments are packed into an Object array whose
 * order TradeHisV2DataSource reads back by index.
 */
package io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails.data.v2.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails.data.TradeHistoryRepository;
import io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails.data.v2.source.TradeHisV2DataSource;

/**
 * 历史成交单 Repository
 */

public class TradeHistoryV2RepositoryImpl extends SimpleRepository implements TradeHistoryRepository {

    /**
     * Key that getDataSource maps to the trade history data source.
     */
    private static final int DATA_SOURCE_TYPE_TRADE_HIS = 1;
    private TradeHisV2DataSource tradeHisV2DataSource;

    @Override
    public void requestTradeHis(String accessToken, String SECRET, String exchangeCode,
                                int type, int pageNo, DataSourceListener.OnRequestListener listener) {
        int dataSourceType = DATA_SOURCE_TYPE_TRADE_HIS;
        // The order must stay accessToken, SECRET, exchangeCode, type, pageNo, because the data
        // source casts each slot by position.
        Object[] params = {accessToken, SECRET, exchangeCode, type, pageNo};
        getRemoteDataOnly(dataSourceType, listener, params);
    }

    @Override
    public BaseDataSource getDataSource(int type) {
        switch (type) {
            case DATA_SOURCE_TYPE_TRADE_HIS:
                // Created on first use and then reused for later requests of this type; unknown
                // types return null.
                if (tradeHisV2DataSource == null) {
                    tradeHisV2DataSource = new TradeHisV2DataSource();
                }
                return tradeHisV2DataSource;

            default:
                break;
        }
        return null;
    }
}
