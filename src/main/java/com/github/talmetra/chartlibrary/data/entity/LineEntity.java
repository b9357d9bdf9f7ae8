package com.github.talmetra.chartlibrary.data.entity;

/**
 * One point of a line.
 */
public class LineEntity extends BaseEntity {

    public LineEntity() {
    }

    public LineEntity(long time, double y) {
        setTime(time);
        setY(y);
    }
}
