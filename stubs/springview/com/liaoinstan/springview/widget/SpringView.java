/* Stand-in for SpringView (com.liaoinstan.springview, not served by Maven Central): the container of a
   pull-to-refresh / load-more list. Pulling down while its list (the first child) is at its top tells the
   listener onRefresh, pushing up while the list is at its end tells onLoadmore; onFinishFreshAndLoad ends
   either. The header and footer are held but not drawn. */
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;

public class SpringView extends FrameLayout {
    private OnFreshListener listener;
    private DefaultHeader header;
    private DefaultFooter footer;
    private boolean busy;
    private float downY;
    private final int touchSlop;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeader(DefaultHeader header) {
        this.header = header;
    }

    public void setFooter(DefaultFooter footer) {
        this.footer = footer;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    /** Ends a refresh or a load-more; the next pull starts a new one. */
    public void onFinishFreshAndLoad() {
        busy = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View target = getChildCount() > 0 ? getChildAt(0) : null;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !busy && listener != null && target != null) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && !target.canScrollVertically(-1)) {
                busy = true;
                listener.onRefresh();
            } else if (dy < -touchSlop && !target.canScrollVertically(1)) {
                busy = true;
                listener.onLoadmore();
            }
        }
        return false;
    }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }
}
