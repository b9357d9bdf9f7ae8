/* Stand-in for SwipeToLoadLayout (com.aspsine:swipetoloadlayout, not served by any registry): the container of a
   pull-to-refresh / load-more list. It lays its children (header, target list, footer) over each other. */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {
    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
