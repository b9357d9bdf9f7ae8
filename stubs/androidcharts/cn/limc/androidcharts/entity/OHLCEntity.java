/* Stand-in for cn.limc androidcharts' OHLCEntity: one candle, open/high/low/close at a date. */
package cn.limc.androidcharts.entity;

public class OHLCEntity extends StickEntity {
    private final double open;
    private final double close;

    public OHLCEntity(double open, double high, double low, double close, long date) {
        super(high, low, date);
        this.open = open;
        this.close = close;
    }

    public double getOpen() {
        return open;
    }

    public double getClose() {
        return close;
    }
}
