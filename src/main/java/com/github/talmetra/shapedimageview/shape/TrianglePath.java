/*
 * Builds an equilateral triangle, point up, whose base spans the full width and which is placed
 * vertically in a square of side width.
 */
package com.github.talmetra.shapedimageview.shape;

import android.graphics.Point;

public class TrianglePath extends ShapedPath {

    @Override
    protected void onDrawPath(int width, int height) {
        super.onDrawPath(width, height);
        int x = width / 2;
        final double angle = 60;
        double tan = Math.tan(Math.toRadians(angle));
        // y is the triangle's height, half the width times tan 60°. For example, width 200 gives x
        // = 100 and y ≈ 173.2.
        double y = x * tan;
        // y1 is the top vertex at (width − y) / 2 and y2 the base line. For width 200 these are
        // about 13.4 and 186.6, truncated to 13 and 186.
        double y1 = (width - y) / 2;
        double y2 = y1 + y;

        Point[] points = new Point[3];
        for (int i = 0; i < 3; i++) {
            points[i] = new Point();
        }

        points[0].x = 0;
        points[0].y = (int) y2;

        points[1].x = x;
        points[1].y = (int) y1;

        points[2].x = width;
        points[2].y = points[0].y;

        drawPath.moveTo(points[0].x, points[0].y);
        for (int i = 1; i < 3; i++) {
            drawPath.lineTo(points[i].x, points[i].y);
        }
        // Closes the outline back at the left base corner.
        drawPath.lineTo(points[0].x, points[0].y);
    }
}
