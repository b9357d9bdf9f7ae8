/*
 * Fetches candle chart data for a coin code from a HomeRepositoryImpl that it creates itself. Each
 * successful result is cached in the CandleStickLineLocalData singleton and then forwarded to the
 * view, and failed requests never reach the view.
 */
package io.brarilio.exchange.module.home.home.market;

import android.content.Context;

import com.github.talmetra.chartlibrary.data.CandleStickChartData;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.module.home.home.frame.data.repository.HomeRepository;
import io.brarilio.exchange.module.home.home.frame.data.repository.HomeRepositoryImpl;
import io.brarilio.exchange.module.home.home.frame.viewmodel.CandleStickLineLocalData;

public class HomeMarketPresenter implements HomeMarketContract.Presenter {

    private Context mContext;
    private HomeMarketContract.View mHomeMarketView;
    private HomeRepository mDataRepository;

    public HomeMarketPresenter(Context context, HomeMarketContract.View view) {
        mContext = context;
        mHomeMarketView = view;
        mDataRepository = new HomeRepositoryImpl();
    }

    @Override
    public void requestCandleStickChart(final String coinCode, String timestamp) {
        mDataRepository.requestCandleStickChart(coinCode, timestamp, new DataSourceListener.OnRequestListener<CandleStickChartData>() {
            @Override
            public int onFinish(boolean success, CandleStickChartData data, String msg) {
                // The cache is written before the view is notified, so anything that reads the
                // cache during the view update already sees the new chart.
                if (success) {
                    CandleStickLineLocalData.getInstance().addChart(coinCode, data);
                    mHomeMarketView.onUpdateCandleChart(coinCode, data);
                }
                // Returns 0 on both paths, and nothing shown here reads the value.
                return 0;
            }
        });
    }

    @Override
    public void start() {

    }
}
