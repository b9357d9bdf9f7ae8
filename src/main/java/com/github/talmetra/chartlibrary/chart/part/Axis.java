/*
 * Stores the settings of one combined-chart axis; each setter keeps its argument unchanged with no
 * checks, and getGrid is the one getter. CombineChart builds its own x and y instances and hands
 * them out for configuration.
 */
package com.github.talmetra.chartlibrary.chart.part;

/**
 * One axis of a combined chart: where it sits, its line, its grid of scale marks and their texts.
 */
public class Axis {

    /**
     * Position, the line types and text gravity are raw ints whose codes this class does not
     * define.
     */
    private int position;
    private int color;
    private float width;
    private int lineType;
    private float textSize;
    private int grid;
    /**
     * The line and the scale texts start switched on; every other field starts at 0.
     */
    private boolean hasLine = true;
    private boolean hasScaleText = true;
    private int scaleMargin;
    private float scaleLineWidth;
    private int scaleLineColor;
    private int scaleLineType;
    private int textGravity;
    private int textColor;

    public void setPosition(int position) {
        this.position = position;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    /**
     * Any int is stored, zero and negatives included, and getGrid reads it back unchanged.
     */
    public void setGrid(int grid) {
        this.grid = grid;
    }

    public void setHasLine(boolean hasLine) {
        this.hasLine = hasLine;
    }

    public void setHasScaleText(boolean hasScaleText) {
        this.hasScaleText = hasScaleText;
    }

    public void setScaleMargin(int scaleMargin) {
        this.scaleMargin = scaleMargin;
    }

    public void setScaleLineWidth(float scaleLineWidth) {
        this.scaleLineWidth = scaleLineWidth;
    }

    public void setScaleLineColor(int scaleLineColor) {
        this.scaleLineColor = scaleLineColor;
    }

    public void setScaleLineType(int scaleLineType) {
        this.scaleLineType = scaleLineType;
    }

    public void setTextGravity(int textGravity) {
        this.textGravity = textGravity;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getGrid() {
        return grid;
    }
}
