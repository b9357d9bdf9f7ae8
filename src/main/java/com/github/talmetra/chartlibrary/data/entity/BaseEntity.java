package com.github.talmetra.chartlibrary.data.entity;

/**
 * One entry of a chart: the time it stands for (milliseconds) and its value on the y axis.
 */
public class BaseEntity {

    private long time;
    private double y;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }
}
