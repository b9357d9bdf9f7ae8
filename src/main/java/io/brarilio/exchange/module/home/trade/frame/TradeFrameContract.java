/*
 * MVP contract for the trading frame. The presenter requests market data for an exchange pair and
 * holds the selected index, exchange code and current market, while the view shows and closes
 * loading, receives market data and pair changes, and can run a runnable after a delay.
 */
package io.brarilio.exchange.module.home.trade.frame;

import android.content.Context;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.common.menu.MenuData;
import io.brarilio.exchange.module.home.trade.frame.viewmodel.TradeMarket;

import java.util.List;

public interface TradeFrameContract {
    interface View extends BaseView<Presenter> {

        void showLoading();

        void closeLoadingWindow();

        void setTradeMarket(TradeMarket.DataBean tradeMarket);

        void onExchangePairChange(String exchangePair);

        void onUseDefaultStallDepth();

        void postDelay(Runnable runnable, long delayMillis);
    }

    interface Presenter extends BasePresenter {

        void requestMarket(String exchangePair, int markDepth, String type);

        void requestMarketSingle(String exchangePair);

        void requestMarketSingleStall(String exchangePair, String type);

        /**
         * markDepth is a boxed Integer here, so callers may pass null, unlike the int in
         * requestMarket.
         */
        void requestMarketSingleDepth(String exchangePair, Integer markDepth);

        TradeMarket.DataBean getTradeMarket();

        void resetMarketCycler();

        void onPause();

        void onResume();

        void useDefaultStallDepth();

        void onDestroy();

        void gotoOTCActivity(Context context);

        void setSelected(int selected);

        int getSelected();

        void setExchangeCode(String exchangeCode);

        String getExchangeCode();

        void updateMenus(List<MenuData> menus);
    }
}
