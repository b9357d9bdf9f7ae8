/* Stand-in for FlycoTabLayout's MsgView (com.flyco.tablayout.widget, not served by any registry): the round badge on a
   tab that shows a count. Background colour, stroke width and corner radius make its rounded background. */
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class MsgView extends TextView {
    private final GradientDrawable shape = new GradientDrawable();

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackground(shape);
    }

    @Override
    public void setBackgroundColor(int color) {
        shape.setColor(color);
        setBackground(shape);
    }

    public void setStrokeWidth(int width) {
        shape.setStroke(width, Color.WHITE);
    }

    public void setCornerRadius(int radius) {
        shape.setCornerRadius(radius);
    }
}
