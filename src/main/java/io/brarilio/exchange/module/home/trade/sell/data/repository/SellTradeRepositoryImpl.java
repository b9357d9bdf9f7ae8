/*
 * Serves sell requests by handing them to the base class's remote-only fetch under a private type
 * code. getDataSource maps that same code to a SellTradeDataSource that is created once and then
 * reused.
 */
package io.brarilio.exchange.module.home.trade.sell.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.module.home.trade.base.data.repository.TradeRepositoryImpl;
import io.brarilio.exchange.module.home.trade.sell.data.source.SellTradeDataSource;

public class SellTradeRepositoryImpl extends TradeRepositoryImpl implements SellTradeRepository {
    /**
     * Used both as the request type in requestSellTrade and as the switch case in getDataSource,
     * so the two must stay equal.
     */
    private static final int DATA_SOURCE_TYPE_SELL_TRADE = 300;

    private SellTradeDataSource sellTradeDataSource;

    @Override
    public BaseDataSource getDataSource(int type) {
        BaseDataSource dataSource;
        switch (type) {
            case DATA_SOURCE_TYPE_SELL_TRADE:
                // The data source is created on first lookup and kept for later calls; any other
                // type yields null.
                if (sellTradeDataSource == null) {
                    sellTradeDataSource = new SellTradeDataSource();
                }
                dataSource = sellTradeDataSource;
                break;
            default:
                dataSource = null;
        }

        return dataSource;
    }

    /**
     * Empty body: no request is made and the listener is never called.
     */
    @Override
    public void requestNeedPassword(DataSourceListener.OnRequestListener listener) {

    }

    @Override
    public void requestSellTrade(String token,String secretKey, String exchangeCode, String tradeAmount, String tradePrice, String tradePwd,
                                 final DataSourceListener.OnRequestListener listener) {
        // The six values are passed in the order SellTradeDataSource reads them from args: token
        // 0, secretKey 1, exchangeCode 2, tradeAmount 3, tradePrice 4, tradePwd 5.
        getRemoteDataOnly(DATA_SOURCE_TYPE_SELL_TRADE, listener,
                token, secretKey, exchangeCode, tradeAmount, tradePrice, tradePwd);

    }
}
