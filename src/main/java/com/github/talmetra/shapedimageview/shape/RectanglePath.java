/*
 * Traces the full width-by-height box clockwise from the top-left corner back to it, with no
 * inset.
 */
package com.github.talmetra.shapedimageview.shape;

public class RectanglePath extends ShapedPath {

    @Override
    protected void onDrawPath(int width, int height) {
        super.onDrawPath(width, height);
        drawPath.moveTo(0,0);
        drawPath.lineTo(width,0);
        drawPath.lineTo(width,height);
        drawPath.lineTo(0,height);
        drawPath.lineTo(0,0);
    }
}
