/*
 * Base for shape outlines: getDrawPath runs the subclass's onDrawPath for a size and then returns
 * the single Path object this instance owns.
 */
package com.github.talmetra.shapedimageview.shape;

import android.graphics.Path;

public abstract class ShapedPath {

    protected Path drawPath;

    public ShapedPath() {
        drawPath = new Path();
    }

    /**
     * Subclasses add segments to drawPath here. The base adds nothing.
     */
    protected void onDrawPath(int width, int height) {

    }

    public Path getDrawPath(int width, int height){
        onDrawPath(width,height);
        return drawPath;
    }
}
