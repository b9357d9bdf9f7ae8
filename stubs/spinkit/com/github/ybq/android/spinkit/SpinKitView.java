/* Stand-in for SpinKit's SpinKitView (com.github.ybq:Android-SpinKit, not served by any registry): an indeterminate
   progress indicator; the animated sprites are not redrawn. */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
