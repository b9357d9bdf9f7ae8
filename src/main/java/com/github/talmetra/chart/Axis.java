/*
 * Holds the display settings of one chart axis as plain private fields, each written by a setter
 * that stores its argument unchanged and returns the same Axis, so calls chain as in new
 * Axis().setAxisLineColor(c).setAxisLineWidth(2f). Nothing is checked or derived here, and a field
 * that is never set keeps Java's default of false, 0 or null.
 */
package com.github.talmetra.chart;

/**
 * The look of one axis of a line chart: its line, scale texts, vertical grid lines and title. The setters chain.
 */
public class Axis {

    private boolean axisHasScaleText;
    private int axisLineColor;
    private float axisLineWidth;
    private int axisScaleTextColor;
    private float axisScaleTextSize;
    /**
     * Switches the vertical grid lines on or off; their colour and width are the next two fields.
     */
    private boolean hasVerticalAxisLine;
    private int verticalAxisLineColor;
    private float verticalAxisLineWidth;
    /**
     * Switches the title on or off; its text size and colour are kept in titleTextSize and
     * titleTextColor.
     */
    private boolean hasTitle;
    private int maxScaleNum;
    private float titleTextSize;
    private int titleTextColor;
    /**
     * A raw int whose codes this class does not define; any value is stored.
     */
    private int axisScaleTextPosition;
    private String scaleTextFormat;

    public Axis setAxisHasScaleText(boolean axisHasScaleText) {
        this.axisHasScaleText = axisHasScaleText;
        return this;
    }

    public Axis setAxisLineColor(int axisLineColor) {
        this.axisLineColor = axisLineColor;
        return this;
    }

    public Axis setAxisLineWidth(float axisLineWidth) {
        this.axisLineWidth = axisLineWidth;
        return this;
    }

    public Axis setAxisScaleTextColor(int axisScaleTextColor) {
        this.axisScaleTextColor = axisScaleTextColor;
        return this;
    }

    public Axis setAxisScaleTextSize(float axisScaleTextSize) {
        this.axisScaleTextSize = axisScaleTextSize;
        return this;
    }

    public Axis setHasVerticalAxisLine(boolean hasVerticalAxisLine) {
        this.hasVerticalAxisLine = hasVerticalAxisLine;
        return this;
    }

    public Axis setVerticalAxisLineColor(int verticalAxisLineColor) {
        this.verticalAxisLineColor = verticalAxisLineColor;
        return this;
    }

    public Axis setVerticalAxisLineWidth(float verticalAxisLineWidth) {
        this.verticalAxisLineWidth = verticalAxisLineWidth;
        return this;
    }

    public Axis setHasTitle(boolean hasTitle) {
        this.hasTitle = hasTitle;
        return this;
    }

    /**
     * Any int is stored as given, zero and negatives included.
     */
    public Axis setMaxScaleNum(int maxScaleNum) {
        this.maxScaleNum = maxScaleNum;
        return this;
    }

    public Axis setTitleTextSize(float titleTextSize) {
        this.titleTextSize = titleTextSize;
        return this;
    }

    public Axis setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        return this;
    }

    public Axis setAxisScaleTextPosition(int axisScaleTextPosition) {
        this.axisScaleTextPosition = axisScaleTextPosition;
        return this;
    }

    /**
     * Stores the reference as given, so null is kept too.
     */
    public Axis setScaleTextFormat(String scaleTextFormat) {
        this.scaleTextFormat = scaleTextFormat;
        return this;
    }
}
