/*
 * Pairs a view and a presenter for the home market list. The presenter fetches candle chart data,
 * and the view receives market rows, line and candle charts, and the selected key.
 */
package io.brarilio.exchange.module.home.home.market;

import com.github.talmetra.chart.Line;
import com.github.talmetra.chartlibrary.data.CandleStickChartData;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.home.home.frame.viewmodel.HomeMarket;

import java.util.List;

public interface HomeMarketContract {

    interface View extends BaseView<Presenter> {
        /**
         * The fragment returns itself when it currently lists the given code and null otherwise,
         * so a caller can find which view owns a pair.
         */
        View getHomeMarketView(String contractCode);
        void onUpdateHomeMarketChart(String contractCode, Line data);
        void onUpdateHomeMarket(List<HomeMarket.DataBean> data);
        void onUpdateCandleChart(String coinCode, CandleStickChartData chartData);
        void onUpdateSelectChart(String selectKey);
    }

    interface Presenter extends BasePresenter {
        /**
         * The fragment always passes "30" as the timestamp string.
         */
        void requestCandleStickChart(final String coinCode, String timestamp);
    }

}
