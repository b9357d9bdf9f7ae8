/*
 * Serves trade history in the TradeHistory form by calling the V2 repository and converting its
 * TradeHistoryV2 result before handing it on. Each request wraps the caller's listener in an inner
 * listener that does the conversion.
 */
package io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails.data;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails.data.v2.TradeHistoryV2;
import io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails.data.v2.repository.TradeHistoryV2RepositoryImpl;
import io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails.viewmodel.TradeHistory;
import io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails.viewmodel.convert.TradeHistoryV2Converter;

/**
 * 历史成交单 Repository
 */

public class TradeHistoryRepositoryImpl implements TradeHistoryRepository {
    private TradeHistoryRepository mRepository;

    public TradeHistoryRepositoryImpl() {
        // The V2 repository is created here and does the actual request.
        mRepository = new TradeHistoryV2RepositoryImpl();
    }

    @Override
    public void requestTradeHis(String accessToken, String SECRET,
                                String exchangeCode, int type, int pageNo, final DataSourceListener.OnRequestListener listener) {
        mRepository.requestTradeHis(accessToken, SECRET, exchangeCode, type,
                pageNo, new DataSourceListener.OnRequestListener<TradeHistoryV2>() {
                    @Override
                    public int onFinish(boolean isSuccess, TradeHistoryV2 data, String msg) {
                        // 数据解析
                        TradeHistory tradeHistory = new TradeHistoryV2Converter().convert(data);
                        return listener.onFinish(isSuccess, tradeHistory, msg);
                    }
                });
    }

}
