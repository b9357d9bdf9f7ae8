/*
 * Holds a candle series for the chart as a list of KLineItem, each carrying one period's open,
 * high, low and close prices and its volume. The items are plain values with no checks, so nothing
 * here enforces that low is at most open and close, or that high is at least both.
 */
package io.brarilio.exchange.module.market.kline.data;

import io.brarilio.exchange.base.viewmodel.BaseViewModel;

import java.util.List;

/**
 * A k-line series: one item per period, oldest first, with its start time in milliseconds.
 */
public class KLine extends BaseViewModel {

    /**
     * Null until setData, so readers must handle null as well as an empty list.
     */
    private List<KLineItem> data;

    public List<KLineItem> getData() {
        return data;
    }

    public void setData(List<KLineItem> data) {
        this.data = data;
    }

    public static class KLineItem {
        /**
         * Epoch milliseconds of the period's start, kept as a long because such values exceed the
         * int range.
         */
        private long time;
        private double open;
        private double high;
        private double low;
        private double close;
        /**
         * Traded volume of the period; any numeric field left unset reads as 0.
         */
        private double volume;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public double getOpen() {
            return open;
        }

        public void setOpen(double open) {
            this.open = open;
        }

        public double getHigh() {
            return high;
        }

        public void setHigh(double high) {
            this.high = high;
        }

        public double getLow() {
            return low;
        }

        public void setLow(double low) {
            this.low = low;
        }

        public double getClose() {
            return close;
        }

        public void setClose(double close) {
            this.close = close;
        }

        public double getVolume() {
            return volume;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }
    }
}
