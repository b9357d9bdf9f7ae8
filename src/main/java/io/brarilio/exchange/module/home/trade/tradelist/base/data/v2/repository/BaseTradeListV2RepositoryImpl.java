/*
 * Gives the trade-list screens one lazily created remote data source and forwards each list
 * request to it. The arguments are passed in the order that TradeListV2DataSource reads them back.
 */
package io.brarilio.exchange.module.home.trade.tradelist.base.data.v2.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.home.trade.tradelist.base.data.BaseTradeListRepository;
import io.brarilio.exchange.module.home.trade.tradelist.base.data.v2.source.TradeListV2DataSource;

public class BaseTradeListV2RepositoryImpl extends SimpleRepository implements BaseTradeListRepository {
    /**
     * Key used both to look up the source in getDataSource and to route requestTradeList through
     * the base class.
     */
    private static final int DATA_SOURCE_TYPE_TRADE_LIST =  1;
    private TradeListV2DataSource tradeListV2DataSource;

    /**
     * Creates the TradeListV2DataSource on first request and returns that same instance
     * afterwards. Any type other than DATA_SOURCE_TYPE_TRADE_LIST returns null.
     */
    @Override
    public BaseDataSource getDataSource(final int type) {
        switch (type) {
            case DATA_SOURCE_TYPE_TRADE_LIST:
                if (tradeListV2DataSource == null) {
                    tradeListV2DataSource = new TradeListV2DataSource();
                }

                return tradeListV2DataSource;
            default:
                return null;
        }
    }

    /**
     * The argument order (token, secretKey, exchangeCode, tradeType, pageNo) must match the
     * indexes TradeListV2DataSource uses to read args.
     */
    @Override
    public void requestTradeList(String token, String secretKey, String exchangeCode, int tradeType,
                                 int pageNo, DataSourceListener.OnRequestListener listener) {
        getRemoteDataOnly(DATA_SOURCE_TYPE_TRADE_LIST, listener, token, secretKey, exchangeCode, tradeType, pageNo);
    }

}
