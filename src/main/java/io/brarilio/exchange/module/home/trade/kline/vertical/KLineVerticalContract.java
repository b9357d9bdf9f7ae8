/*
 * MVP contract for the vertical k-line screen. The presenter holds the exchange code and loads
 * data, and the view receives the finished price chart and volume chart to display.
 */
package io.brarilio.exchange.module.home.trade.kline.vertical;

import com.github.talmetra.chartlibrary.chart.CombineChart;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;

public interface KLineVerticalContract {
    interface View extends BaseView<Presenter> {
        void onUpdateChart(CombineChart kLineChart, CombineChart volChart);
    }

    interface Presenter extends BasePresenter {
        void requestKline(String step, String exchangeCode);

        void requestMarket(String exchangeCode);

        String getExchangeCode();

        void setExchangeCode(String exchangeCode);
    }
}
