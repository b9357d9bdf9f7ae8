/*
 * Pairs the view and presenter roles for a candle chart screen that also shows market data for one
 * coin. The presenter loads candles once per call and runs a repeating market request until
 * resetCounter stops it.
 */
package io.brarilio.exchange.module.market.kline;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.home.home.frame.data.HomeMarketHR;
import io.brarilio.exchange.module.market.kline.data.KLine;

import java.util.List;

public class KLineContract {

    interface View extends BaseView<Presenter> {

        // 更新数据
        void onUpdateKData(List<KLine.KLineItem> list);

        /**
         * Called with null when the market request fails or its first entry cannot be read.
         */
        void onUpdateMarket(HomeMarketHR.DataBean coin);

        void showLoadingWindow();

        void closeLoadingWindow();

    }

    interface Presenter extends BasePresenter {

        void requestKData(String time, String id);

        long getLastTimestamp();

        void requestMarket(String marketId);

        /**
         * Stops the market requests; requestMarket starts them again.
         */
        void resetCounter();

        void onResume();

        void onPause();

    }

}
