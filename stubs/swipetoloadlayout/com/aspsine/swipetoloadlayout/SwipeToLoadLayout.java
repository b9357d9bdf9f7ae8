/* Stand-in for SwipeToLoadLayout (com.aspsine:swipetoloadlayout, not served by any registry): the container of a
   pull-to-refresh / load-more list. It lays its children (header, target list, footer) over each other. Pulling down
   while the target (the child with id swipe_target, else the first child) is at its top refreshes, pushing up while
   it is at its end loads more (when enabled); either tells its listener once. setRefreshing(true) on an idle layout
   is the auto refresh: it shows the refresh at once and, once the header has slid in (SLIDE_MS), tells the refresh
   listener once, as a pull does; a setRefreshing(false) before then cancels it and the listener is not told (so a
   caller that wraps its own request in setRefreshing(true) ... (false) loads once when the reply comes in time).
   setLoadingMore(true) loads more as a push does. Each starts only when the layout is idle, false ends them. The
   header and footer are not drawn; after an end the layout takes the time its header or footer would take to slide
   back (SLIDE_MS) before it is idle again. */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {
    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING_MORE = 2;
    private static final int SLIDING_BACK = 3;
    private static final long SLIDE_MS = 300;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private int status = IDLE;
    private boolean loadMoreEnabled = true;
    private int swipeStyle;
    private float downY;
    private final int touchSlop;
    private final Runnable autoRefresh = new Runnable() {
        @Override
        public void run() {
            if (status == REFRESHING && refreshListener != null) {
                refreshListener.onRefresh();
            }
        }
    };

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing && status == IDLE) {
            status = REFRESHING;
            handler.postDelayed(autoRefresh, SLIDE_MS);
        } else if (!refreshing && status == REFRESHING) {
            handler.removeCallbacks(autoRefresh);
            slideBack();
        }
    }

    public boolean isRefreshing() {
        return status == REFRESHING;
    }

    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore && status == IDLE && loadMoreEnabled) {
            status = LOADING_MORE;
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        } else if (!loadingMore && status == LOADING_MORE) {
            slideBack();
        }
    }

    public boolean isLoadingMore() {
        return status == LOADING_MORE;
    }

    private void slideBack() {
        status = SLIDING_BACK;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (status == SLIDING_BACK) {
                    status = IDLE;
                }
            }
        }, SLIDE_MS);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public void setSwipeStyle(int style) {
        swipeStyle = style;
    }

    private View target() {
        int id = getResources().getIdentifier("swipe_target", "id", getContext().getPackageName());
        View target = id == 0 ? null : findViewById(id);
        return target != null ? target : getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            View target = target();
            return target != null && (dy > touchSlop && !target.canScrollVertically(-1)
                    || dy < -touchSlop && loadMoreEnabled && !target.canScrollVertically(1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = event.getY() - downY;
            if (dy > touchSlop && status == IDLE) {
                status = REFRESHING;
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            } else if (dy < -touchSlop) {
                setLoadingMore(true);
            }
        }
        return true;
    }
}
