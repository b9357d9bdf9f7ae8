/* Stand-in for BubbleSeekBar (com.xw.repo:bubbleseekbar, not served by any registry): a seek bar with a value bubble.
   Progress runs from 0 to 100; dragging along the bar or setProgress moves it and tells the listener (the 3.x
   listener shape); the bar is drawn as a track with its filled part, the bubble is not drawn. */
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BubbleSeekBar extends View {
    private static final float MAX = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(int progress, float progressFloat);

        void getProgressOnActionUp(int progress, float progressFloat);

        void getProgressOnFinally(int progress, float progressFloat);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(getProgress(), getProgressFloat());
            listener.getProgressOnFinally(getProgress(), getProgressFloat());
        }
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() <= 0) {
            return false;
        }
        progress = Math.max(0, Math.min(MAX, event.getX() / getWidth() * MAX));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(getProgress(), getProgressFloat());
            if (event.getAction() == MotionEvent.ACTION_UP) {
                listener.getProgressOnActionUp(getProgress(), getProgressFloat());
                listener.getProgressOnFinally(getProgress(), getProgressFloat());
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(Math.max(4, getHeight() / 6f));
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, y, getWidth(), y, paint);
        paint.setColor(Color.rgb(0x22, 0x70, 0xFE));
        canvas.drawLine(0, y, getWidth() * progress / MAX, y, paint);
    }
}
