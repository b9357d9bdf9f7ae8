/*
 * Pairs the view and presenter of the trade-history screen, each extending the shared trade-list
 * contract.
 */
package io.brarilio.exchange.module.home.trade.tradelist.tradehisframe;

import io.brarilio.exchange.module.home.home.frame.viewmodel.HomeMarket;
import io.brarilio.exchange.module.home.trade.tradelist.base.BaseTradeListContract;

import java.util.List;

public interface TradeHistoryContract {

    interface View extends BaseTradeListContract.View<Presenter> {

        void onUpdateHomeMarket(List<HomeMarket.DataBean> coins);
    }

    interface Presenter extends BaseTradeListContract.Presenter {

        /**
         * The code stored here is read back when the pager adapter is built.
         */
        void setExchangeCode(String code);

        String getExchangeCode();

        /**
         * Gives the spinner index of the current code.
         */
        int getSelected();
    }
}
