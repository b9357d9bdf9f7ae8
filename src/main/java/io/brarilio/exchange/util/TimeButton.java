package io.brarilio.exchange.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

/**
 * A button that counts down: setLength sets the time in ms, runTime starts it; while it runs the button shows the
 * seconds left and can't be pressed. getTime is the time left in ms (0 when stopped).
 */
public class TimeButton extends android.support.v7.widget.AppCompatButton {
    private long mLength = 60 * 1000;
    private long mTime;
    private CountDownTimer mTimer;
    private CharSequence mText;

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeButton setLength(long length) {
        mLength = length;
        return this;
    }

    public long getTime() {
        return mTime;
    }

    public void runTime() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mText == null) {
            mText = getText();
        }
        mTime = mLength;
        setEnabled(false);
        mTimer = new CountDownTimer(mLength, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTime = millisUntilFinished;
                setText(String.valueOf(millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                mTime = 0;
                setEnabled(true);
                setText(mText);
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
