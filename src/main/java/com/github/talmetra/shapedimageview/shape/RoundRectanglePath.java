/*
 * Builds a rectangle whose corners are quarter arcs of radius roundCornerRadius. Each arc is drawn
 * in a square of side twice the radius at its corner, joined by straight edges. The radius must be
 * set through the setter before getDrawPath, and it starts at 0.
 */
package com.github.talmetra.shapedimageview.shape;

import android.graphics.RectF;

public class RoundRectanglePath extends ShapedPath {

    private float roundCornerRadius;

    public void setRoundCornerRadius(float roundCornerRadius) {
        this.roundCornerRadius = roundCornerRadius;
    }

    @Override
    protected void onDrawPath(int width, int height) {
        super.onDrawPath(width, height);
        // A 2r square makes arcTo draw a quarter circle of radius r. For example, r = 10 with
        // width 100 places the top-right square from x 80 to 100.
        RectF leftTopCorner = new RectF(0, 0, roundCornerRadius * 2, roundCornerRadius * 2);
        RectF rightTopCorner = new RectF(width - roundCornerRadius * 2, 0, width, roundCornerRadius * 2);
        RectF leftBottomCorner = new RectF(0, height - roundCornerRadius * 2, roundCornerRadius * 2, height);
        RectF rightBottomCorner = new RectF(width - roundCornerRadius * 2, height - roundCornerRadius * 2, width, height);
        // Reset clears segments from any earlier call, so repeated getDrawPath calls on one
        // instance give one outline, not stacked ones.
        drawPath.reset();
        drawPath.moveTo(0, roundCornerRadius);
        // arcTo angles run clockwise from the positive x axis, so 180° sweeping 90° goes from the
        // left edge up to the top of the top-left corner.
        drawPath.arcTo(leftTopCorner, 180, 90);
        drawPath.lineTo(width - roundCornerRadius, 0);

        drawPath.arcTo(rightTopCorner, 270, 90);
        drawPath.lineTo(width, roundCornerRadius);

        drawPath.lineTo(width, height - roundCornerRadius);

        drawPath.arcTo(rightBottomCorner, 0, 90);
        drawPath.lineTo(roundCornerRadius, height);

        drawPath.arcTo(leftBottomCorner, 90, 90);
        drawPath.lineTo(0, height - roundCornerRadius);
    }
}
