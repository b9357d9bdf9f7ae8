/*
 * Places five vertices of a regular pentagon on a circle centred horizontally, sized from half the
 * box height, then joins them with lines starting from points[0].
 */
package com.github.talmetra.shapedimageview.shape;

import android.graphics.Point;

public class PentagonPath extends ShapedPath {

    @Override
    protected void onDrawPath(int width, int height) {
        super.onDrawPath(width, height);
        // height / 2 is integer division before widening, so height 101 gives h = 50.0.
        double h = height / 2;
        double rMathXSide = Math.sin(Math.toRadians(72));
        // r is the circumradius, half the height divided by sin 72°.
        double r = h / rMathXSide;
        Point[] points = new Point[5];
        for (int i = 0; i < 5; i++) {
            points[i] = new Point();
            points[i].x = (int) (r * Math.sin(Math.toRadians(36 + i * 72))) + width / 2;
            // Angles 36 + 72i are measured from the downward axis. Adding r puts the top vertex (i
            // = 2, angle 180°) at y = 0, and the last term centres the pentagon's vertical extent
            // r(1 + cos 36°) in the box.
            points[i].y = (int) (r * Math.cos(Math.toRadians(36 + i * 72)) + r + (height - (r + r * Math.cos(Math.toRadians(36)))) / 2);
        }

        drawPath.moveTo(points[0].x, points[0].y);
        for (int i = 1; i < 5; i++) {
            drawPath.lineTo(points[i].x, points[i].y);
        }
    }

}
