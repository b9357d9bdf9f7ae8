/*
 * Pairs the view and presenter roles for a candle chart screen. The presenter loads candles for a
 * time and an id, and the view receives the list while a loading window is shown and then closed.
 */
package io.brarilio.exchange.module.market.horizontal;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.market.kline.data.KLine;

import java.util.List;

public class KLineHorNewContract {

    interface View extends BaseView<Presenter> {

        // 更新数据
        void onUpdateKData(List<KLine.KLineItem> list);

        void showLoadingWindow();

        void closeLoadingWindow();

    }

    interface Presenter extends BasePresenter {

        void requestKData(String time, String id);

        long getLastTimestamp();

        void onResume();

        void onPause();

    }

}
