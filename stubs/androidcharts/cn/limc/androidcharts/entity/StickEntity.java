/* Stand-in for cn.limc androidcharts' StickEntity: a stick from low to high at a date. */
package cn.limc.androidcharts.entity;

public class StickEntity implements IStickEntity {
    private final double high;
    private final double low;
    private final long date;

    public StickEntity(double high, double low, long date) {
        this.high = high;
        this.low = low;
        this.date = date;
    }

    @Override
    public double getHigh() {
        return high;
    }

    @Override
    public double getLow() {
        return low;
    }

    @Override
    public long getDate() {
        return date;
    }
}
