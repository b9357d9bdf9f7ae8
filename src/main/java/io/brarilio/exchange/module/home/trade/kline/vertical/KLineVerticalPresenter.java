/*
 * Presenter for the vertical k-line screen. It asks the repository for k-line rows and maps each
 * row to a candle entity. It passes the list to `KLineChartFactory` and, if the factory accepts
 * the data, sends the price and volume charts it builds to the view. The exchange code is only
 * stored here; the fragment sets it from its arguments and reads it back when making the request.
 */
package io.brarilio.exchange.module.home.trade.kline.vertical;

import android.content.Context;

import com.github.talmetra.chartlibrary.data.entity.CandleStickEntity;

import io.brarilio.exchange.base.data.DataSourceListener;
import io.brarilio.exchange.common.http.HttpManager;
import io.brarilio.exchange.module.home.trade.kline.base.chart.KLineChartFactory;
import io.brarilio.exchange.module.home.trade.kline.base.data.repository.KLineExRepository;
import io.brarilio.exchange.module.home.trade.kline.base.data.repository.KLineExRepositoryImpl;
import io.brarilio.exchange.module.home.trade.kline.base.viewmodel.KLineEx;

import java.util.ArrayList;
import java.util.List;

public class KLineVerticalPresenter implements KLineVerticalContract.Presenter {

    private KLineVerticalContract.View mKLineView;
    private KLineExRepository mRepository;
    private Context mContext;
    private KLineChartFactory mChartFactory;
    private String mExchangeCode;

    public KLineVerticalPresenter(Context context, KLineVerticalContract.View kLineView) {
        this.mContext = context;
        this.mKLineView = kLineView;
        // Each presenter owns its own repository, and so its own data source.
        this.mRepository = new KLineExRepositoryImpl();
        this.mChartFactory = new KLineChartFactory(context);
    }

    @Override
    public void start() {

    }

    @Override
    public void setExchangeCode(String exchangeCode) {
        this.mExchangeCode = exchangeCode;
    }

    @Override
    public void requestKline(String step, String exchangeCode) {
        mRepository.requestKline(step, exchangeCode, new DataSourceListener.OnRequestListener<KLineEx>() {
            @Override
            public int onFinish(boolean isSuccess, KLineEx kLineEx, String msg) {
                // Both checks must pass: the transport flag from the HTTP layer and the result of
                // `HttpManager.isRequestSuccess` for the parsed object.
                if (isSuccess && HttpManager.isRequestSuccess(kLineEx)) {
                    List<CandleStickEntity> entityList = generateCandleStickData(kLineEx);
                    // Null means the reply had no rows, so the chart is left as it was.
                    if (entityList != null) {
                        // The charts are built and sent to the view only when the factory reports
                        // that it accepted the data.
                        if (mChartFactory.generateChartData(entityList)) {
                            mKLineView.onUpdateChart(mChartFactory.generateKLineChart(),
                                    mChartFactory.generateVolChart());
                        }
                    }
                }
                // The same return value is used whether or not the chart was updated.
                return 0;
            }
        });
    }

    private List<CandleStickEntity> generateCandleStickData(KLineEx kLineEx) {
        List<KLineEx.KLineItem> data = kLineEx.getData();
        // `getData` is null when the reply code was not "00000" or the rows array was empty. In
        // that case this method returns null rather than an empty list.
        if (data != null) {
            List<CandleStickEntity> entityList = new ArrayList<>();
            // Rows keep the order the server sent them, and each row maps field by field to a
            // candle, with volume becoming vol.
            for (KLineEx.KLineItem kLineItem : data) {
                CandleStickEntity entity = new CandleStickEntity();
                entity.setTime(kLineItem.getTime());
                entity.setOpen(kLineItem.getOpen());
                entity.setHigh(kLineItem.getHigh());
                entity.setLow(kLineItem.getLow());
                entity.setClose(kLineItem.getClose());
                entity.setVol(kLineItem.getVolume());
                entityList.add(entity);
            }
            return entityList;
        }
        return null;
    }

    @Override
    public void requestMarket(String exchangeCode) {

    }

    @Override
    public String getExchangeCode() {
        // Null until `setExchangeCode` is called, for example when the fragment had no arguments.
        return mExchangeCode;
    }
}
