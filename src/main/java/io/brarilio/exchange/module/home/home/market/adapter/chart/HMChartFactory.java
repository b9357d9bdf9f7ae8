/*
 * Builds a styled candlestick chart for one home-screen market row, with moving-average lines
 * drawn over it. generateCombineChart is the entry point: it sets the chart's margin text, styles
 * the Y axis, X axis and border through the init helpers, then looks up cached candle data for the
 * exchange code. If data is found, it adds the candles followed by 5-, 10- and 20-period average
 * lines. getFormatter picks one decimal pattern per exchange code, and every YValueFormatter built
 * here uses it, so candles and averages show the same precision.
 */
package io.brarilio.exchange.module.home.home.market.adapter.chart;

import android.content.Context;
import android.support.annotation.ColorRes;

import com.github.talmetra.chartlibrary.chart.CombineChart;
import com.github.talmetra.chartlibrary.chart.part.Axis;
import com.github.talmetra.chartlibrary.chart.part.Border;
import com.github.talmetra.chartlibrary.data.CandleStickChartData;
import com.github.talmetra.chartlibrary.data.LineChartData;
import com.github.talmetra.chartlibrary.data.config.LineChartDataConfig;
import com.github.talmetra.chartlibrary.data.entity.BaseEntity;
import com.github.talmetra.chartlibrary.data.entity.LineEntity;
import com.github.talmetra.chartlibrary.data.formatter.ValueFormatter;
import com.github.talmetra.chartlibrary.util.Utils;

import io.brarilio.exchange.R;
import io.brarilio.exchange.databinding.ItemFragmentHomeMarketBinding;
import io.brarilio.exchange.module.home.home.frame.viewmodel.CandleStickLineLocalData;
import io.brarilio.exchange.module.home.home.frame.viewmodel.HomeMarket;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class HMChartFactory {

    /**
     * The chart is returned styled even when no candle data is cached for the exchange code; it
     * then has axes and a border but no data series.
     */
    public CombineChart generateCombineChart(Context context, HomeMarket.DataBean data) {
        String formatter = getFormatter(data.getExchangeCode());
        CombineChart combineChart = new CombineChart();
        combineChart.setMarginTextSize(context.getResources().getDimension(R.dimen.small8FontSize));
        combineChart.setMarginTextColor(context.getResources().getColor(R.color.colorPrimaryGray));
        initYAxis(context, combineChart);
        initXAxis(context, combineChart);
        initBorder(context, combineChart);
        CandleStickChartData combineChartData = generateCombineChartData(data);
        if (combineChartData != null) {
            combineChartData.getConfig().setYValueFormatter(new YValueFormatter(formatter));
            combineChartData.reformatData();
            combineChart.addData(combineChartData);
            // Each average is computed from the candle series just added. A period whose average
            // list comes back null or empty is left out, so the chart carries anywhere from zero
            // to three average lines.
            LineChartData ma5Data = generateMAData(context, 5, combineChartData, R.color.kline_ma5,
                    formatter);
            LineChartData ma10Data = generateMAData(context, 10, combineChartData,
                    R.color.kline_ma10, formatter);
            LineChartData ma20Data = generateMAData(context, 20, combineChartData,
                    R.color.kline_ma20, formatter);
            if (ma5Data != null) {
                combineChart.addData(ma5Data);
            }
            if (ma10Data != null) {
                combineChart.addData(ma10Data);
            }
            if (ma20Data != null) {
                combineChart.addData(ma20Data);
            }
        }
        return combineChart;
    }

    /**
     * Wraps the n-period average from Utils.initMA in a line series with automatic width, a stroke
     * width of 2, the resolved color resource and the same decimal pattern as the candles. It
     * returns null rather than an empty series, which tells generateCombineChart to skip the line.
     */
    private LineChartData generateMAData(Context context, int n, CandleStickChartData chartData,
                                         @ColorRes int lineColor, String formatter) {
        List<LineEntity> maList = Utils.initMA(n, chartData);
        if (maList != null && maList.size() > 0) {
            LineChartDataConfig chartDataConfig = new LineChartDataConfig();
            chartDataConfig.setAutoWidth(true);
            chartDataConfig.setColor(context.getResources().getColor(lineColor));
            chartDataConfig.setStrokeWidth(2f);
            chartDataConfig.setYValueFormatter(new YValueFormatter(formatter));
            LineChartData lineChartData = new LineChartData(chartDataConfig);
            lineChartData.setData(maList);
            return lineChartData;
        } else {
            return null;
        }
    }

    /**
     * Only the left and right sides of the border are switched off; the width and color apply to
     * the sides that remain.
     */
    private void initBorder(Context context, CombineChart combineChart) {
        Border border = combineChart.getBorder();
        border.setWidth(1.5f);
        border.setHasLeft(false);
        border.setHasRight(false);
        border.setColor(context.getResources().getColor(R.color.kline_border));
    }

    /**
     * The Y axis line itself is hidden, but its scale lines are drawn at half width and its labels
     * use the shared small gray text.
     */
    private void initYAxis(Context context, CombineChart combineChart) {
        Axis yAxis = combineChart.getyAxis();
        yAxis.setPosition(3);
        yAxis.setColor(context.getResources().getColor(R.color.colorPrimaryGray));
        yAxis.setWidth(1f);
        yAxis.setLineType(0);
        yAxis.setTextSize(context.getResources().getDimension(R.dimen.small8FontSize));
        yAxis.setGrid(4);
        yAxis.setHasLine(false);
        yAxis.setScaleLineWidth(0.5f);
        yAxis.setScaleLineColor(context.getResources().getColor(R.color.colorPrimaryGray));
        yAxis.setScaleLineType(0);
        yAxis.setTextGravity(1);
        yAxis.setTextColor(context.getResources().getColor(R.color.colorPrimaryGray));
    }

    /**
     * Unlike the Y axis, the X axis draws its own line and scale text; its labels and scale lines
     * share the Y axis gray and text size.
     */
    private void initXAxis(Context context, CombineChart combineChart) {
        Axis xAxis = combineChart.getxAxis();
        xAxis.setPosition(4);
        xAxis.setColor(context.getResources().getColor(R.color.colorPrimaryGray));
        xAxis.setWidth(1f);
        xAxis.setTextSize(context.getResources().getDimension(R.dimen.small8FontSize));
        xAxis.setHasLine(true);
        xAxis.setHasScaleText(true);
        xAxis.setGrid(4);
        xAxis.setScaleMargin(60);
        xAxis.setScaleLineWidth(0.5f);
        xAxis.setScaleLineColor(context.getResources().getColor(R.color.colorPrimaryGray));
        xAxis.setScaleLineType(0);
        xAxis.setTextGravity(1);
        xAxis.setTextColor(context.getResources().getColor(R.color.colorPrimaryGray));
    }

    /**
     * Returns whatever CandleStickLineLocalData has cached under the exchange code, or null when
     * nothing is cached for it.
     */
    private CandleStickChartData generateCombineChartData(HomeMarket.DataBean dataBean) {
        CandleStickChartData chartData =
                CandleStickLineLocalData.getInstance().getChart(dataBean.getExchangeCode());
        if (chartData != null) {
            return chartData;
        }
        return null;
    }

    /**
     * Codes accepted by the CNYT check get two decimals, or three when their left coin code passes
     * the BTM check; every other code gets eight. For example, 1.5 with the three-decimal pattern
     * shows as 1.500, and 0.1234 with the eight-decimal pattern shows as 0.12340000.
     */
    public static String getFormatter(String exchangeCode) {
        if (io.brarilio.exchange.util.Utils.isCNYTWithExchangeCode(exchangeCode)) {
            return io.brarilio.exchange.util.Utils.isBTM(
                    io.brarilio.exchange.util.Utils.getLeftCoinCode(exchangeCode)) ? "0.000" : "0.00";
        } else {
            return "0.00000000";
        }
    }

    private void initChartLine(Context context, ItemFragmentHomeMarketBinding binding,
                               HomeMarket.DataBean dataBean) {
        com.github.talmetra.chart.Axis xAxis = new com.github.talmetra.chart.Axis();
        xAxis.setAxisHasScaleText(true)
                .setAxisLineColor(context.getResources().getColor(R.color.colorCommonTextBlack2))
                .setAxisLineWidth(context.getResources().getDimension(R.dimen
                        .line_chart_vertical_line_width))
                .setAxisScaleTextColor(context.getResources().getColor(R.color
                        .colorCommonTextBlack2))
                .setAxisScaleTextSize(context.getResources().getDimension(R.dimen.chart_text_size))
                .setHasVerticalAxisLine(true)
                .setVerticalAxisLineColor(context.getResources().getColor(R.color
                        .colorChartBaseColor))
                .setVerticalAxisLineWidth(context.getResources().getDimension(R.dimen
                        .line_chart_vertical_line_width))
                .setHasTitle(false)
                .setMaxScaleNum(4)
                .setTitleTextSize(context.getResources().getDimension(R.dimen.chart_text_size))
                .setTitleTextColor(context.getResources().getColor(R.color.colorChartBaseColor))
                .setAxisScaleTextPosition(0);

        String formatter = getFormatter(dataBean.getExchangeCode());
        com.github.talmetra.chart.Axis yAxis = new com.github.talmetra.chart.Axis();
        yAxis.setAxisHasScaleText(true)
                .setAxisLineColor(context.getResources().getColor(R.color.colorCommonTextBlack2))
                .setAxisLineWidth(context.getResources().getDimension(R.dimen
                        .line_chart_vertical_line_width))
                .setAxisScaleTextColor(context.getResources().getColor(R.color
                        .colorCommonTextBlack2))
                .setAxisScaleTextSize(context.getResources().getDimension(R.dimen.chart_text_size))
                .setHasVerticalAxisLine(true)
                .setVerticalAxisLineColor(context.getResources().getColor(R.color
                        .colorChartBaseColor))
                .setVerticalAxisLineWidth(context.getResources().getDimension(R.dimen
                        .line_chart_vertical_line_width))
                .setHasTitle(false)
                .setTitleTextSize(context.getResources().getDimension(R.dimen.chart_text_size))
                .setTitleTextColor(context.getResources().getColor(R.color.colorChartBaseColor))
                .setAxisScaleTextPosition(0)
                .setScaleTextFormat(formatter);
    }

    /**
     * Turns an entry's time into a 24-hour hour:minute label, and a null entry into null. Each
     * instance holds its own SimpleDateFormat.
     */
    public static class TimeValueFormatter extends ValueFormatter<BaseEntity> {

        private SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

        @Override
        public String format(BaseEntity e) {
            if (e != null) {
                return sdf.format(e.getTime());
            }
            return null;
        }

        /**
         * Values that are not entries are only passed through toString, with no time formatting.
         */
        @Override
        public String format(Object data) {
            if (data != null) {
                return data.toString();
            }
            return null;
        }
    }

    /**
     * Applies the DecimalFormat pattern given at construction, normally one returned by
     * getFormatter.
     */
    public static class YValueFormatter extends ValueFormatter<BaseEntity> {

        private DecimalFormat df;

        public YValueFormatter(String format) {
            df = new DecimalFormat(format);
        }

        /**
         * Formats the entry's Y value; a null entry yields null rather than an empty string.
         */
        @Override
        public String format(BaseEntity e) {
            if (e != null) {
                return df.format(e.getY());
            }
            return null;
        }

        /**
         * Only boxed Double, Float, Integer and Long values go through the decimal pattern. Any
         * other non-null value, such as a String or a BigDecimal, comes back from toString with
         * its own precision.
         */
        @Override
        public String format(Object data) {
            if (data != null) {
                if (data instanceof Double || data instanceof Float ||
                        data instanceof Integer || data instanceof Long) {
                    return df.format(data);
                } else {
                    return data.toString();
                }
            }
            return null;
        }
    }
}
