package com.github.talmetra.taglayout.library;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout of tags that flows its children left to right and wraps to a new line when a row is full. With an adapter
 * set, it shows one tag per adapter item; tapping a tag selects it (select mode 1: one at a time, 2: several, 0: none)
 * and tells the {@link OnTagItemSelectedListener}.
 */
public class TagLayout extends ViewGroup {

    /** Told when a tag is tapped. */
    public interface OnTagItemSelectedListener {
        void onSelected(boolean isSelected, int position, List<Integer> selectedPositions);

        void onCanNotSelectMore(boolean isSelected, int position, List<Integer> selectedPositions);
    }

    public static final int SELECT_MODE_NONE = 0;
    public static final int SELECT_MODE_SINGLE = 1;
    public static final int SELECT_MODE_MULTIPLE = 2;

    private BaseAdapter mAdapter;
    private OnTagItemSelectedListener mListener;
    private int mSelectMode = SELECT_MODE_NONE;
    private final List<Integer> mSelected = new ArrayList<>();
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillTags();
        }

        @Override
        public void onInvalidated() {
            fillTags();
        }
    };

    public TagLayout(Context context) {
        this(context, null);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            widest = Math.max(widest, x);
        }
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    public void setAdapter(BaseAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        mSelected.clear();
        fillTags();
    }

    public void setOnTagItemSelectedListener(OnTagItemSelectedListener listener) {
        mListener = listener;
    }

    public void setSelectMode(int selectMode) {
        mSelectMode = selectMode;
    }

    /** Marks the given positions as selected (without telling the listener). */
    public void setSelect(List<Integer> positions) {
        mSelected.clear();
        if (positions != null) {
            for (Integer position : positions) {
                if (position != null && position >= 0 && position < getChildCount() && !mSelected.contains(position)) {
                    mSelected.add(position);
                    if (mSelectMode == SELECT_MODE_SINGLE) {
                        break;
                    }
                }
            }
        }
        updateSelectedState();
    }

    private void fillTags() {
        removeAllViews();
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            View tag = mAdapter.getView(i, null, this);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(position);
                }
            });
            addView(tag);
        }
        for (int i = mSelected.size() - 1; i >= 0; i--) {
            if (mSelected.get(i) >= count) {
                mSelected.remove(i);
            }
        }
        updateSelectedState();
    }

    private void onTagClick(int position) {
        if (mSelectMode == SELECT_MODE_NONE) {
            return;
        }
        boolean selected;
        if (mSelectMode == SELECT_MODE_SINGLE) {
            mSelected.clear();
            mSelected.add(position);
            selected = true;
        } else if (mSelected.contains(position)) {
            mSelected.remove(Integer.valueOf(position));
            selected = false;
        } else {
            mSelected.add(position);
            selected = true;
        }
        updateSelectedState();
        if (mListener != null) {
            mListener.onSelected(selected, position, new ArrayList<>(mSelected));
        }
    }

    private void updateSelectedState() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(mSelected.contains(i));
        }
    }
}
