package io.brarilio.exchange.widget.kline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of segments (its child views, e.g. one TextView per period): the selected one is marked selected, and a tap
 * on a segment selects it and tells the listener its index.
 */
public class SegmentControlView extends LinearLayout {
    private OnSegmentControlClickListener mListener;
    private int mSelectedIndex = -1;

    public SegmentControlView(Context context) {
        this(context, null);
    }

    public SegmentControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = indexOfChild(v);
                setSelectedIndex(index);
                if (mListener != null) {
                    mListener.onSegmentControlClick(index);
                }
            }
        });
        child.setSelected(indexOfChild(child) == mSelectedIndex);
    }

    public void setSelectedIndex(int index) {
        mSelectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    public void setOnSegmentControlClickListener(OnSegmentControlClickListener listener) {
        mListener = listener;
    }

    public interface OnSegmentControlClickListener {
        void onSegmentControlClick(int index);
    }
}
