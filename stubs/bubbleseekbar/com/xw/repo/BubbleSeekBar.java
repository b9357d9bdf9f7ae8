/* Stand-in for BubbleSeekBar (com.xw.repo:bubbleseekbar, not served by any registry): a seek bar with a value bubble. */
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BubbleSeekBar extends View {
    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
