/* Stand-in for com.tophold.trade (a JitPack library no registry here serves): a k-line view. It holds its quotes in
   time order (setKViewData replaces them, loadKViewData adds older ones in front, pushKViewData adds the newest quote
   or merges it into the last one when it falls in the same period) and draws them plainly as candles, or as a price
   line when time sharing is on; dragging scrolls, and reaching the oldest quote asks the listener for more. */
package com.tophold.trade.view.kview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class KView extends View {
    private static final int VISIBLE_COUNT = 60;

    private final List<Quotes> mQuotes = new ArrayList<>();
    private KViewListener.MasterTouchListener mListener;
    private int mDigit = 2;
    private boolean mShowTimSharing;
    private boolean mShowMinor = true;
    private boolean mShowVol = true;
    private boolean mNoMoreData;
    private int mFirstVisible;
    private float mLastX;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public KView(Context context) {
        super(context);
    }

    public KView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDigit(int digit) {
        mDigit = digit;
    }

    public void setShowTimSharing(boolean show) {
        mShowTimSharing = show;
        invalidate();
    }

    public void setShowMinor(boolean show) {
        mShowMinor = show;
    }

    public void setShowVol(boolean show) {
        mShowVol = show;
    }

    /** Replaces the quotes and shows the newest ones. */
    public void setKViewData(List<Quotes> quotes, KViewListener.MasterTouchListener listener) {
        mListener = listener;
        mQuotes.clear();
        if (quotes != null) {
            mQuotes.addAll(quotes);
        }
        mNoMoreData = false;
        mFirstVisible = Math.max(0, mQuotes.size() - VISIBLE_COUNT);
        invalidate();
    }

    /** Adds older quotes in front, keeping the view where it was. */
    public void loadKViewData(List<Quotes> older) {
        if (older != null) {
            mQuotes.addAll(0, older);
            mFirstVisible += older.size();
        }
        invalidate();
    }

    /** No older quotes exist: scrolling to the start asks no more. */
    public void loadMoreNoData() {
        mNoMoreData = true;
    }

    /** Adds the newest quote; within period ms of the last one it is merged into it. */
    public void pushKViewData(Quotes quote, long period) {
        if (quote == null) {
            return;
        }
        Quotes last = mQuotes.isEmpty() ? null : mQuotes.get(mQuotes.size() - 1);
        if (last != null && quote.t >= last.t && quote.t - last.t < period) {
            last.h = Math.max(last.h, quote.h);
            last.l = Math.min(last.l, quote.l);
            last.c = quote.c;
            last.vol += quote.vol;
        } else {
            boolean atEnd = mFirstVisible >= mQuotes.size() - VISIBLE_COUNT;
            mQuotes.add(quote);
            if (atEnd) {
                mFirstVisible = Math.max(0, mQuotes.size() - VISIBLE_COUNT);
            }
        }
        invalidate();
    }

    public List<Quotes> getKViewData() {
        return mQuotes;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int end = Math.min(mQuotes.size(), mFirstVisible + VISIBLE_COUNT);
        if (end <= mFirstVisible || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        double max = -Double.MAX_VALUE;
        double min = Double.MAX_VALUE;
        for (int i = mFirstVisible; i < end; i++) {
            Quotes q = mQuotes.get(i);
            max = Math.max(max, mShowTimSharing ? q.c : q.h);
            min = Math.min(min, mShowTimSharing ? q.c : q.l);
        }
        if (max <= min) {
            max = min + 1;
        }
        float labelWidth = 120f;
        float width = getWidth() - labelWidth;
        float height = getHeight();
        float unit = width / VISIBLE_COUNT;
        double scale = height / (max - min);
        mPaint.setStrokeWidth(1f);
        if (mShowTimSharing) {
            Path path = new Path();
            for (int i = mFirstVisible; i < end; i++) {
                float x = (i - mFirstVisible + 0.5f) * unit;
                float y = (float) ((max - mQuotes.get(i).c) * scale);
                if (i == mFirstVisible) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.rgb(49, 163, 196));
            canvas.drawPath(path, mPaint);
        } else {
            for (int i = mFirstVisible; i < end; i++) {
                Quotes q = mQuotes.get(i);
                float x = (i - mFirstVisible + 0.5f) * unit;
                mPaint.setColor(q.c >= q.o ? Color.rgb(30, 239, 143) : Color.rgb(255, 78, 107));
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawLine(x, (float) ((max - q.h) * scale), x, (float) ((max - q.l) * scale), mPaint);
                float top = (float) ((max - Math.max(q.o, q.c)) * scale);
                float bottom = (float) ((max - Math.min(q.o, q.c)) * scale);
                canvas.drawRect(x - unit * 0.4f, top, x + unit * 0.4f, Math.max(bottom, top + 1f), mPaint);
            }
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextSize(22f);
        String format = "%." + mDigit + "f";
        canvas.drawText(String.format(format, max), width + 4f, 22f, mPaint);
        canvas.drawText(String.format(format, min), width + 4f, height - 4f, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float unit = getWidth() > 0 ? (getWidth() - 120f) / VISIBLE_COUNT : 1f;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                int shift = (int) ((mLastX - event.getX()) / unit);
                if (shift != 0) {
                    mFirstVisible = Math.max(0, Math.min(mQuotes.size() - 1, mFirstVisible + shift));
                    mLastX = event.getX();
                    if (mFirstVisible == 0 && !mNoMoreData && mListener != null) {
                        mListener.needLoadMore();
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null) {
                    mListener.onUnLongTouch();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
