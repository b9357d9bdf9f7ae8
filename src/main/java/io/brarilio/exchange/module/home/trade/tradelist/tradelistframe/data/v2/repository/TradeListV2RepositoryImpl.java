/*
 * Serves the cancel-order request from the network only. requestCancelTrade asks the base
 * repository for remote data under a type code, and getDataSource maps that code to a
 * CancelTradeV2DataSource created on first use. The four strings are forwarded in order as
 * varargs, and the data source reads them by position.
 */
package io.brarilio.exchange.module.home.trade.tradelist.tradelistframe.data.v2.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.module.home.trade.tradelist.base.data.v2.repository.BaseTradeListV2RepositoryImpl;
import io.brarilio.exchange.module.home.trade.tradelist.tradelistframe.data.TradeListRepository;
import io.brarilio.exchange.module.home.trade.tradelist.tradelistframe.data.v2.source.CancelTradeV2DataSource;

/**
 * @description: 交易列表模块数据仓库类 具体实现
 */
public class TradeListV2RepositoryImpl extends BaseTradeListV2RepositoryImpl implements TradeListRepository {

    /**
     * This type code is passed back into getDataSource; any other code gets null there.
     */
    private static final int DATA_SOURCE_TYPE_CANCEL_TRADE = 2;

    private CancelTradeV2DataSource cancelTradeV2DataSource;

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_CANCEL_TRADE:
                // The data source is created on the first request and reused for later ones by
                // this repository instance.
                if (cancelTradeV2DataSource == null) {
                    cancelTradeV2DataSource = new CancelTradeV2DataSource();
                }
                return cancelTradeV2DataSource;
            default:
                return null;
        }
    }

    @Override
    public void requestCancelTrade(String token, String secret, String exchangeCode, String tradeId, DataSourceListener.OnRequestListener listener) {
        // The argument order must match the indexes read in CancelTradeV2DataSource: token,
        // secret, exchange code, trade id.
        getRemoteDataOnly(DATA_SOURCE_TYPE_CANCEL_TRADE, listener, token, secret, exchangeCode, tradeId);
    }
}
