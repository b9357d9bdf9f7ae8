/*
 * Adds rising and falling candle colours to the shared data-set settings; CombineChart uses the
 * increasing one when a candle closes at or above its open.
 */
package com.github.talmetra.chartlibrary.data.config;

/**
 * How candles are drawn: the colours of rising and falling candles.
 */
public class CandleStickChartDataConfig extends ChartDataConfig {

    /**
     * Both colours start at 0 until set.
     */
    private int increasingColor;
    private int decreasingColor;

    public int getIncreasingColor() {
        return increasingColor;
    }

    public void setIncreasingColor(int increasingColor) {
        this.increasingColor = increasingColor;
    }

    public int getDecreasingColor() {
        return decreasingColor;
    }

    public void setDecreasingColor(int decreasingColor) {
        this.decreasingColor = decreasingColor;
    }
}
