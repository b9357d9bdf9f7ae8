package io.brarilio.exchange.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A countdown button: runTime() counts down the length set by setLength, showing the seconds left as its text;
 * getTime() is the time left in milliseconds (0 once the countdown has ended).
 */
public class TimeButton extends Button {
    private long mLength;
    private long mTime;
    private CountDownTimer mTimer;

    public TimeButton(Context context) {
        this(context, null);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLength(long length) {
        mLength = length;
    }

    public long getTime() {
        return mTime;
    }

    public void runTime() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTime = mLength;
        setText(String.valueOf(mTime / 1000));
        mTimer = new CountDownTimer(mLength, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTime = millisUntilFinished;
                setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                mTime = 0;
                setText("0");
            }
        };
        mTimer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
