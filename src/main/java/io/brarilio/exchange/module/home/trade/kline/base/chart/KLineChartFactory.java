/*
 * Turns one candle series into the data for two charts, then builds each chart from that stored
 * data. generateChartData must run first and return true. Before that, mCandleData and mVolData
 * are null and the two generate methods add null data. Each chart starts from a new CombineChart
 * styled by baseChart, and each data set gets a new config from candleConfig.
 */
package io.brarilio.exchange.module.home.trade.kline.base.chart;

import android.content.Context;

import com.github.talmetra.chartlibrary.chart.CombineChart;
import com.github.talmetra.chartlibrary.data.CandleStickChartData;
import com.github.talmetra.chartlibrary.data.LineChartData;
import com.github.talmetra.chartlibrary.data.config.CandleStickChartDataConfig;
import com.github.talmetra.chartlibrary.data.config.LineChartDataConfig;
import com.github.talmetra.chartlibrary.data.entity.CandleStickEntity;
import com.github.talmetra.chartlibrary.data.entity.LineEntity;
import com.github.talmetra.chartlibrary.util.Utils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.module.home.trade.kline.base.chart.formatter.YValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the vertical k-line screen's two charts from one candle series: the price chart (candles with MA5, MA10
 * and MA20) and the volume chart (one bar per candle, coloured as its candle).
 */
public class KLineChartFactory {

    private final Context mContext;
    /**
     * Replaced on each successful generateChartData. A false return leaves the previous series in
     * place.
     */
    private CandleStickChartData mCandleData;
    private CandleStickChartData mVolData;

    public KLineChartFactory(Context context) {
        this.mContext = context;
    }

    /** Builds the candle and volume data; false when there are no candles. */
    public boolean generateChartData(List<CandleStickEntity> entityList) {
        // An empty or null list returns false before touching either field.
        if (entityList == null || entityList.isEmpty()) {
            return false;
        }
        mCandleData = new CandleStickChartData(candleConfig());
        mCandleData.setData(entityList);

        // A volume bar is a candle from 0 to the volume, rising or falling as the price candle.
        List<CandleStickEntity> volList = new ArrayList<>();
        for (CandleStickEntity entity : entityList) {
            // Equal open and close counts as up: open 5, close 5 draws a rising bar.
            boolean up = entity.getClose() >= entity.getOpen();
            CandleStickEntity vol = new CandleStickEntity();
            vol.setTime(entity.getTime());
            vol.setVol(entity.getVol());
            vol.setLow(0);
            vol.setHigh(entity.getVol());
            // Worked case with volume 120: rising gives open 0 and close 120, falling gives open
            // 120 and close 0. Low 0 and high 120 hold either way, so only the colour changes.
            vol.setOpen(up ? 0 : entity.getVol());
            vol.setClose(up ? entity.getVol() : 0);
            volList.add(vol);
        }
        // Gets its own config object, with the same colours as the candles.
        mVolData = new CandleStickChartData(candleConfig());
        mVolData.setData(volList);
        return true;
    }

    public CombineChart generateKLineChart() {
        CombineChart chart = baseChart();
        chart.addData(mCandleData);
        // The averages are added after the candles in the order 5, 10, 20. Each is built from the
        // price candles, never the volume.
        addMA(chart, 5, R.color.kline_ma5);
        addMA(chart, 10, R.color.kline_ma10);
        addMA(chart, 20, R.color.kline_ma20);
        return chart;
    }

    public CombineChart generateVolChart() {
        CombineChart chart = baseChart();
        chart.addData(mVolData);
        return chart;
    }

    private void addMA(CombineChart chart, int n, int colorRes) {
        List<LineEntity> maList = Utils.initMA(n, mCandleData);
        // When Utils.initMA returns no points, that average is left off and the others still draw.
        if (maList.isEmpty()) {
            return;
        }
        LineChartDataConfig config = new LineChartDataConfig();
        config.setAutoWidth(true);
        // Each line gets a fresh config with its own colour and the same stroke width and
        // formatter as the candles.
        config.setColor(mContext.getResources().getColor(colorRes));
        config.setStrokeWidth(2f);
        config.setYValueFormatter(new YValueFormatter());
        LineChartData lineData = new LineChartData(config);
        lineData.setData(maList);
        chart.addData(lineData);
    }

    private CandleStickChartDataConfig candleConfig() {
        CandleStickChartDataConfig config = new CandleStickChartDataConfig();
        config.setAutoWidth(true);
        config.setIncreasingColor(mContext.getResources().getColor(R.color.colorUpsRed));
        config.setDecreasingColor(mContext.getResources().getColor(R.color.colorDownsGreen));
        config.setStrokeWidth(2f);
        config.setYValueFormatter(new YValueFormatter());
        return config;
    }

    private CombineChart baseChart() {
        CombineChart chart = new CombineChart();
        // getDimension converts the dimension resource to pixels as a float.
        chart.setMarginTextSize(mContext.getResources().getDimension(R.dimen.small8FontSize));
        chart.setMarginTextColor(mContext.getResources().getColor(R.color.colorPrimaryGray));
        chart.getBorder().setColor(mContext.getResources().getColor(R.color.kline_border));
        return chart;
    }
}
