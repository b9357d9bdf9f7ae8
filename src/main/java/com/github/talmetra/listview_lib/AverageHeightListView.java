/*
 * After ListView places its rows, layoutChildren sets every shown row to one shared height and
 * asks for another layout when any row changed.
 */
package com.github.talmetra.listview_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * A ListView whose rows share its height evenly, so all rows of the adapter show at once (e.g. the stalls of an order
 * book).
 */
public class AverageHeightListView extends ListView {
    public AverageHeightListView(Context context) {
        this(context, null);
    }

    public AverageHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (count == 0 || height <= 0) {
            return;
        }
        // E.g. an inner height of 500 with 4 rows and dividers of 2 gives (500 - 6) / 4 = 123, so
        // integer division can leave a few pixels unused.
        int rowHeight = (height - getDividerHeight() * (count - 1)) / count;
        boolean changed = false;
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            ViewGroup.LayoutParams lp = row.getLayoutParams();
            // Rows already at that height are left alone, so the extra layout stops once all rows
            // match; rows without params are skipped.
            if (lp != null && lp.height != rowHeight) {
                lp.height = rowHeight;
                row.setLayoutParams(lp);
                changed = true;
            }
        }
        if (changed) {
            requestLayout();
        }
    }
}
