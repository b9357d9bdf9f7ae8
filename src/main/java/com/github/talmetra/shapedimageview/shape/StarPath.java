/*
 * Builds a five-pointed star from two point sets. The outer points use the same radius and
 * vertical centring as the pentagon shape. The inner points lie on a circle of half that radius
 * with the same centre. One outline then alternates outer and inner points.
 */
package com.github.talmetra.shapedimageview.shape;

import android.graphics.Point;

public class StarPath extends ShapedPath {

    @Override
    protected void onDrawPath(int width, int height) {
        super.onDrawPath(width, height);
        double h = height / 2;
        double rMathXSide = Math.sin(Math.toRadians(72));
        double r = h / rMathXSide;

        double cos36 = Math.cos(Math.toRadians(36));
        double tan36 = Math.tan(Math.toRadians(36));
        double cot72 = Math.tan(Math.toRadians(36));
        // b is the inner radius, half of r. For example, height 200 gives r ≈ 105.1 and b ≈ 52.6.
        double b = 0.5 * r;

        // outer vertices and inner vertices of the star
        Point[] bigCircle = new Point[5];
        Point[] smallCircle = new Point[5];

        for (int i = 0; i < 5; i++) {
            bigCircle[i] = new Point();
            bigCircle[i].x = (int) (r * Math.sin(Math.toRadians(36 + i * 72))) + width / 2;
            // bigCircle[2], at angle 180° from the downward axis, is the top point of the star.
            bigCircle[i].y = (int) (r * Math.cos(Math.toRadians(36 + i * 72)) + r + (height - (r + r * Math.cos(Math.toRadians(36)))) / 2);

            smallCircle[i] = new Point();
            // Inner angles 18 + 72i are measured from the x axis, with y growing downward. The
            // inner centre's y is r plus the same offset as the outer circle, not b, so both
            // circles share one centre; smallCircle[1] at 90° sits straight below it.
            smallCircle[i].x = (int) (b * Math.cos(Math.toRadians(18 + i * 72))) + width / 2;
            smallCircle[i].y = (int) (b * Math.sin(Math.toRadians(18 + i * 72)) + r + (height - (r + r * Math.cos(Math.toRadians(36)))) / 2);
        }

        // The walk visits the outer points in the order 0, 4, 3, 2, 1, with the inner point lying
        // between each pair, and returns to bigCircle[0].
        drawPath.moveTo(bigCircle[0].x,bigCircle[0].y);

        drawPath.lineTo(smallCircle[1].x,smallCircle[1].y);

        drawPath.lineTo(bigCircle[4].x,bigCircle[4].y);

        drawPath.lineTo(smallCircle[2].x,smallCircle[2].y);

        drawPath.lineTo(bigCircle[3].x,bigCircle[3].y);

        drawPath.lineTo(smallCircle[3].x,smallCircle[3].y);

        drawPath.lineTo(bigCircle[2].x,bigCircle[2].y);

        drawPath.lineTo(smallCircle[4].x,smallCircle[4].y);

        drawPath.lineTo(bigCircle[1].x,bigCircle[1].y);

        drawPath.lineTo(smallCircle[0].x,smallCircle[0].y);

        drawPath.lineTo(bigCircle[0].x,bigCircle[0].y);
    }
}
