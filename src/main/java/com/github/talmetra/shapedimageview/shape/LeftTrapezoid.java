/*
 * Traces a trapezoid that fills the box, except that its top edge starts a quarter of the width
 * in, so only the left side slants. For example, width 200 puts the top-left corner at (50, 0).
 */
package com.github.talmetra.shapedimageview.shape;

public class LeftTrapezoid extends ShapedPath {

    @Override
    protected void onDrawPath(int width, int height) {
        super.onDrawPath(width, height);
        int xSpan = width / 4;
        drawPath.moveTo(xSpan, 0);
        drawPath.lineTo(width, 0);
        drawPath.lineTo(width, height);
        drawPath.lineTo(0, height);
        drawPath.lineTo(xSpan, 0);
    }

}
