/*
 * Adapts the V2 trade-list repository to the view-model result. Each request is forwarded
 * unchanged, and the V2 response is converted to TradeList before the caller's listener sees it.
 */
package io.brarilio.exchange.module.home.trade.tradelist.base.data;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.module.home.trade.tradelist.base.data.v2.TradeListV2;
import io.brarilio.exchange.module.home.trade.tradelist.base.data.v2.repository.BaseTradeListV2RepositoryImpl;
import io.brarilio.exchange.module.home.trade.tradelist.base.viewmodel.TradeList;
import io.brarilio.exchange.module.home.trade.tradelist.base.viewmodel.converter.TradeListV2Converter;

public class BaseTradeListRepositoryImpl implements BaseTradeListRepository {
    private BaseTradeListRepository mDataRepository;

    public BaseTradeListRepositoryImpl() {
        // Always the V2 implementation, and every request goes through it.
        mDataRepository = new BaseTradeListV2RepositoryImpl();
    }

    @Override
    public void requestTradeList(String token,String secretKey, String exchangeCode, int currentPage, int PAGE_SIZE, final DataSourceListener.OnRequestListener listener) {
        mDataRepository.requestTradeList(token,secretKey, exchangeCode, currentPage, PAGE_SIZE,
                new DataSourceListener.OnRequestListener<TradeListV2>() {
                    @Override
                    public int onFinish(boolean isSuccessful, TradeListV2 tradeListV2, String msg) {
                        // Conversion happens before isSuccessful is looked at, so it also runs for
                        // failed requests.
                        TradeList result =  new TradeListV2Converter().convert(tradeListV2);

                        // The caller's return value, the original success flag and the message
                        // pass back unchanged.
                        return listener.onFinish(isSuccessful, result, msg);
                    }
                });
    }
}
