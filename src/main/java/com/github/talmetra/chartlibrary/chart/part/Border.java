package com.github.talmetra.chartlibrary.chart.part;

/**
 * The frame around a combined chart.
 */
public class Border {

    private float width;
    private boolean hasLeft = true;
    private boolean hasRight = true;
    private int color;

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHasLeft(boolean hasLeft) {
        this.hasLeft = hasLeft;
    }

    public void setHasRight(boolean hasRight) {
        this.hasRight = hasRight;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
