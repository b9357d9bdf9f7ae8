/*
 * Declares the presenter and view contract for the trade-list frame screen, adding single and
 * batch order cancellation, exchange selection, cancel-button toggling and delayed UI posting to
 * the base trade-list contract.
 */
package io.brarilio.exchange.module.home.trade.tradelist.tradelistframe;

import io.brarilio.exchange.module.home.trade.tradelist.base.BaseTradeListContract;

public class TradeListFrameContract {

    public interface Presenter extends BaseTradeListContract.Presenter {

        void requestCancelTrade(String exchangeCode, String tradeId);

        void requestCancelAllTrade(String exchangeCode, String tradeIds);

        void setExchangeCode(String exchangeCode);

    }

    public interface View extends BaseTradeListContract.View<Presenter> {

        void enableCancelBtn(boolean isEnable);

        void postDelay(Runnable action, long delayMillis);

    }
}
