/*
 * Adapts the cancel-order request for callers. It delegates to the V2 repository and wraps the
 * caller's listener, so that the raw CancelTradeResV2 is converted into a CancelTradeRes view
 * model before the caller sees it.
 */
package io.brarilio.exchange.module.home.trade.tradelist.tradelistframe.data;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.module.home.trade.tradelist.base.data.BaseTradeListRepositoryImpl;
import io.brarilio.exchange.module.home.trade.tradelist.tradelistframe.data.v2.CancelTradeResV2;
import io.brarilio.exchange.module.home.trade.tradelist.tradelistframe.data.v2.repository.TradeListV2RepositoryImpl;
import io.brarilio.exchange.module.home.trade.tradelist.tradelistframe.viewmodel.CancelTradeRes;
import io.brarilio.exchange.module.home.trade.tradelist.tradelistframe.viewmodel.converter.CancelTradeResV2Converter;

/**
 * @description: 交易列表模块数据仓库具体实现
 */
public class TradeListRepositoryImpl extends BaseTradeListRepositoryImpl implements TradeListRepository {

    /**
     * Each instance creates its own V2 repository, and that repository lazily holds its own cancel
     * data source.
     */
    private TradeListRepository mDataRepository = new TradeListV2RepositoryImpl();

    @Override
    public void requestCancelTrade(String token, String secret, String exchangeCode, String tradeId, final DataSourceListener.OnRequestListener listener) {
        mDataRepository.requestCancelTrade(token, secret, exchangeCode, tradeId, new DataSourceListener.OnRequestListener<CancelTradeResV2>() {
            @Override
            public int onFinish(boolean isSuccess, CancelTradeResV2 data, String msg) {
                // Conversion runs whether or not the request succeeded, using whatever data the V2
                // layer passed in.
                CancelTradeRes viewModel = new CancelTradeResV2Converter().convert(data);
                // The caller's int return value goes back unchanged to the V2 layer.
                return listener.onFinish(isSuccess, viewModel, msg);
            }
        });
    }
}
