/*
 * Draws a chart frame with its own colour and stroke width; CombineChart calls draw first, so the
 * data paints over the frame.
 */
package com.github.talmetra.chartlibrary.chart.part;

/**
 * The frame around a combined chart.
 */
public class Border {

    private float width;
    /**
     * The sides start switched on, while the top and bottom lines are drawn in every case.
     */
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

    /** Draws the frame's top and bottom lines, and its sides where it has them. */
    public void draw(android.graphics.Canvas canvas, android.graphics.RectF rect, android.graphics.Paint paint) {
        // These settings stay on the shared Paint after draw returns, so whatever draws next must
        // set its own.
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        canvas.drawLine(rect.left, rect.top, rect.right, rect.top, paint);
        canvas.drawLine(rect.left, rect.bottom, rect.right, rect.bottom, paint);
        if (hasLeft) {
            canvas.drawLine(rect.left, rect.top, rect.left, rect.bottom, paint);
        }
        if (hasRight) {
            canvas.drawLine(rect.right, rect.top, rect.right, rect.bottom, paint);
        }
    }
}
