/* Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout, not served by any registry): a scrolling row of
   tabs that follows a ViewPager. */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class SlidingTabLayout extends HorizontalScrollView {
    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
