package io.brarilio.exchange.widget.pulltorefresh;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The loading / retry state of a list: it belongs to its target view (the list whose content is loading) and tells
 * its onRetryListener when the user asks to load again.
 */
public class LoadingView extends FrameLayout {
    private final View mTarget;
    private onRetryListener mOnRetryListener;

    public LoadingView(Context context, View target) {
        super(context);
        mTarget = target;
    }

    public void setOnRetryListener(onRetryListener onRetryListener) {
        mOnRetryListener = onRetryListener;
    }

    public interface onRetryListener {
        void onRetry();
    }
}
