/*
 * Buy-order repository that lazily creates one BuyTradeDataSource and sends buy requests through
 * it as remote-only calls. The raw BuyTradeHR response is turned into a BuyTrade by
 * BuyTradeConverter before the caller's listener is told, so callers receive the view model rather
 * than the HTTP result.
 */
package io.brarilio.exchange.module.home.trade.buy.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.module.home.trade.base.data.repository.TradeRepositoryImpl;
import io.brarilio.exchange.module.home.trade.buy.data.BuyTradeHR;
import io.brarilio.exchange.module.home.trade.buy.data.source.BuyTradeDataSource;
import io.brarilio.exchange.module.home.trade.buy.viewmodel.BuyTrade;
import io.brarilio.exchange.module.home.trade.buy.viewmodel.converter.BuyTradeConverter;

public class BuyTradeRepositoryImpl extends TradeRepositoryImpl implements BuyTradeRepository {

    /**
     * Key shared by getDataSource and getRemoteDataOnly to select the buy data source.
     */
    private static final int DATA_SOURCE_TYPE_BUY_TRADE = 200;
    private BuyTradeDataSource buyTradeDataSource;

    @Override
    public BaseDataSource getDataSource(int type) {
        switch (type) {
            case DATA_SOURCE_TYPE_BUY_TRADE:
                // Created on the first request for this type and reused afterwards.
                if (buyTradeDataSource == null) {
                    buyTradeDataSource = new BuyTradeDataSource();
                }
                return buyTradeDataSource;
            // Any other type gets the same field, which stays null until a type-200 request has
            // created it.
            default:
                // other types are not created lazily here
                return buyTradeDataSource;
        }
    }


    @Override
    public void requestBuyTrade(String appKey, String sign, String exchangeCode, final String tradeNum, final String tradePrice,
                                String tradePwd, final DataSourceListener.OnRequestListener listener) {
        // Argument order here must match the indexes BuyTradeDataSource reads: appKey, sign,
        // exchangeCode, tradeNum, tradePrice, tradePwd.
        getRemoteDataOnly(DATA_SOURCE_TYPE_BUY_TRADE, new DataSourceListener.OnRequestListener<BuyTradeHR>() {
            @Override
            public int onFinish(boolean success, BuyTradeHR buyTradeHR, String errors) {
                BuyTrade buyTrade = new BuyTradeConverter().convert(buyTradeHR);
                // The success flag and errors pass through unchanged, and the caller's return
                // value is handed back.
                return listener.onFinish(success, buyTrade, errors);
            }
        }, appKey, sign, exchangeCode, tradeNum, tradePrice, tradePwd);
    }

    @Override
    public void requestNeedPassword(DataSourceListener.OnRequestListener listener) {

    }
}
