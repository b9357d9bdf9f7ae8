/*
 * Serves the trade screen's three remote requests by passing a type key and the query values to
 * getRemoteDataOnly, wrapping the caller's listener so market and coin-trade replies are converted
 * to view models first. getDataSource maps each key to one lazily created data source that is
 * reused on later calls. The values after the listener arrive as params in the matching source, so
 * their order and types must match what that source casts.
 */
package io.brarilio.exchange.module.home.trade.frame.data.repository;

import io.brarilio.exchange.base.data.BaseDataSource;
import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.base.data.SimpleRepository;
import io.brarilio.exchange.module.home.trade.frame.data.CoinTradeHR;
import io.brarilio.exchange.module.home.trade.frame.data.TradeMarketHR;
import io.brarilio.exchange.module.home.trade.frame.data.UserWalletHR;
import io.brarilio.exchange.module.home.trade.frame.data.source.CoinTradeDataSource;
import io.brarilio.exchange.module.home.trade.frame.data.source.TradeMarketDataSource;
import io.brarilio.exchange.module.home.trade.frame.data.source.UserWalletDataSource;
import io.brarilio.exchange.module.home.trade.frame.viewmodel.CoinTrade;
import io.brarilio.exchange.module.home.trade.frame.viewmodel.TradeMarket;
import io.brarilio.exchange.module.home.trade.frame.viewmodel.converter.CoinTradeConverter;
import io.brarilio.exchange.module.home.trade.frame.viewmodel.converter.TradeMarketConverter;

public class TradeFrameRepositoryImpl extends SimpleRepository implements TradeFrameRepository {

    /**
     * These are the keys getDataSource switches on. Each must be distinct and must match between
     * the request call and its case.
     */
    private static final int DATA_SOURCE_TYPE_TRADE_MARKET = 100;
    private static final int DATA_SOURCE_TYPE_COIN_TRADE = 101;
    private static final int DATA_SOURCE_TYPE_USER_WALLET = 102;

    /**
     * Each stays null until the first getDataSource call for its key; after that the same instance
     * is returned every time.
     */
    private TradeMarketDataSource tradeMarketDataSource;
    private CoinTradeDataSource coinTradeDataSource;
    private UserWalletDataSource userWalletDataSource;


    @Override
    public void requestMarket(String exchangeCode, int size, String mergeDepth, DataSourceListener.OnRequestListener listener) {
        // exchangeCode, size and mergeDepth become params[0], params[1] and params[2] in
        // TradeMarketDataSource; size is boxed to Integer here and cast back there.
        getRemoteDataOnly(DATA_SOURCE_TYPE_TRADE_MARKET, new DataSourceListener.OnRequestListener<TradeMarketHR>() {
            @Override
            public int onFinish(boolean success, TradeMarketHR data, String msg) {
                // The converter runs before success is looked at, so it also runs on failed
                // callbacks.
                TradeMarket data1 = new TradeMarketConverter().convert(data);
                // The caller's return value is passed back up as this callback's result.
                return listener.onFinish(success, data1, msg);
            }
        }, exchangeCode, size, mergeDepth);
    }

    @Override
    public void requestCoinTrade(String exchangeCode, DataSourceListener.OnRequestListener listener) {
        // Only exchangeCode is passed; CoinTradeDataSource reads it as params[0].
        getRemoteDataOnly(DATA_SOURCE_TYPE_COIN_TRADE, new DataSourceListener.OnRequestListener<CoinTradeHR>() {
            @Override
            public int onFinish(boolean success, CoinTradeHR data, String msg) {
                CoinTrade data1 = new CoinTradeConverter().convert(data);
                return listener.onFinish(success, data1, msg);
            }
        }, exchangeCode);
    }

    @Override
    public void requestUserWallet(String exchangeTypeCode, DataSourceListener.OnRequestListener listener) {
        // exchangeTypeCode becomes params[0] in UserWalletDataSource. The wallet reply is handed on
        // as it came: the market converter does not read it.
        getRemoteDataOnly(DATA_SOURCE_TYPE_USER_WALLET, new DataSourceListener.OnRequestListener<UserWalletHR>() {
            @Override
            public int onFinish(boolean success, UserWalletHR data, String msg) {
                return listener.onFinish(success, data, msg);
            }
        }, exchangeTypeCode);
    }

    @Override
    public BaseDataSource getDataSource(int type) {
        switch (type) {
            case DATA_SOURCE_TYPE_TRADE_MARKET:
                if (tradeMarketDataSource == null) {
                    tradeMarketDataSource = new TradeMarketDataSource();
                }
                return tradeMarketDataSource;
            case DATA_SOURCE_TYPE_COIN_TRADE:
                if (coinTradeDataSource == null) {
                    coinTradeDataSource = new CoinTradeDataSource();
                }
                return coinTradeDataSource;
            case DATA_SOURCE_TYPE_USER_WALLET:
                if (userWalletDataSource == null) {
                    userWalletDataSource = new UserWalletDataSource();
                }
                return userWalletDataSource;
            default:
                break;
        }
        return null;
    }

}
