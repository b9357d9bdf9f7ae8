/*
 * Sizes a ListView to its widest row: unless the width is fixed exactly, onMeasure builds and
 * measures every adapter row with no limits, adds the padding, caps the result at an AT_MOST bound
 * and passes ListView an exact width.
 */
package com.github.talmetra.listview_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView as wide as its widest row (within what its parent allows), e.g. for drop-down menus.
 */
public class AdaptWidthListView extends ListView {
    public AdaptWidthListView(Context context) {
        this(context, null);
    }

    public AdaptWidthListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ListAdapter adapter = getAdapter();
        // With an EXACTLY width or no adapter, ListView measures as usual.
        if (adapter != null && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int widest = 0;
            View row = null;
            int rowType = 0;
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            for (int i = 0; i < adapter.getCount(); i++) {
                int type = adapter.getItemViewType(i);
                // A convert view may only be reused for rows of the same view type, so it is
                // dropped when the type changes.
                if (type != rowType) {
                    row = null;
                    rowType = type;
                }
                row = adapter.getView(i, row, this);
                if (row.getLayoutParams() == null) {
                    row.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                }
                // UNSPECIFIED lets each row report its natural width.
                row.measure(unspecified, unspecified);
                widest = Math.max(widest, row.getMeasuredWidth());
            }
            int width = widest + getPaddingLeft() + getPaddingRight();
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
                // E.g. a widest row of 300 plus padding of 16 under an AT_MOST of 280 gives 280.
                width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
            }
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
