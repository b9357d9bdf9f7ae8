/*
 * Adds a clockwise circle centred in the width-by-height box with radius half the shorter side.
 * For example, width 200 and height 100 give radius 50 at (100, 50).
 */
package com.github.talmetra.shapedimageview.shape;

import android.graphics.Path;

public class CirclePath extends ShapedPath {
    @Override
    protected void onDrawPath(int width, int height) {
        super.onDrawPath(width, height);
        int r;
        if (width > height) {
            r = height / 2;
        } else {
            r = width / 2;
        }
        drawPath.addCircle(width / 2, height / 2, r, Path.Direction.CW);
    }
}
