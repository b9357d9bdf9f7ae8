package com.github.talmetra.chart;

/**
 * One point of a line chart: its index on the x axis, its value, the label shown for it and the time it stands for.
 */
public class ChartPoint {

    private int x;
    private float y;
    private String value;
    private long time;

    public ChartPoint(int x, float y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
