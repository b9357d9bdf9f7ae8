/*
 * Fades each list row in and slides it from 30% of its width to the right, once per position, with
 * a start delay that grows with the position. mLastPosition holds the highest position animated so
 * far, so rows scrolled back into view stay still until resetAnimatorPosition sets it back to -1.
 */
package io.brarilio.exchange.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

/**
 * Slides list rows in the first time each position is shown; resetAnimatorPosition lets a new list animate again.
 */
public class ListItemAnimator {
    private static final long DURATION = 300;
    private static final long DELAY_PER_ROW = 50;
    private int mLastPosition = -1;

    public void startAnimation(View view, int position) {
        if (view == null || position <= mLastPosition) {
            return;
        }
        mLastPosition = position;
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new AlphaAnimation(0f, 1f));
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.3f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f));
        set.setDuration(DURATION);
        // The delay is capped at 10 rows: position 3 waits 150 ms, and position 10 or beyond waits
        // 500 ms.
        set.setStartOffset(Math.min(position, 10) * DELAY_PER_ROW);
        view.startAnimation(set);
    }

    public void resetAnimatorPosition() {
        mLastPosition = -1;
    }
}
