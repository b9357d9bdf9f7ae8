package com.github.talmetra.chartlibrary.data.entity;

/**
 * One candle: open, high, low and close prices and the volume of its period. Its value on the y axis is the close.
 */
public class CandleStickEntity extends BaseEntity {

    private double open;
    private double high;
    private double low;
    private double close;
    private double vol;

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
        setY(close);
    }

    public double getVol() {
        return vol;
    }

    public void setVol(double vol) {
        this.vol = vol;
    }
}
