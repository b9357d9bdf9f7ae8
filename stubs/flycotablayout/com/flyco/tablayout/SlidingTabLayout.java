/* Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout, not served by any registry): a scrolling row of
   tabs that follows a ViewPager. setViewPager makes one text tab per page (its page title), each with a count badge
   (MsgView, hidden until showMsg); tapping a tab shows its page and tells the listener (onTabReselect when it was
   already selected); turning the pages selects the tab. The selected tab shows the select colour and the indicator
   colour underneath. */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabs;
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    private int currentTab;
    private boolean tabSpaceEqual = true;
    private int textSelectColor = Color.BLACK;
    private int textUnselectColor = Color.GRAY;
    private int indicatorColor = Color.BLUE;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != pager) {
            viewPager = pager;
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Selects the tab without scrolling, while FlycoTabLayout also scrolls the row
                    // so the selected tab stays in view.
                    setCurrentTab(position);
                }
            });
        }
        notifyDataSetChanged();
    }

    /** Makes the tabs again from the pager's pages. */
    public void notifyDataSetChanged() {
        tabs.removeAllViews();
        // A pager without an adapter gives zero tabs here, while FlycoTabLayout's setViewPager
        // throws IllegalStateException instead.
        int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setGravity(Gravity.CENTER);
            TextView title = new TextView(getContext());
            title.setText(viewPager.getAdapter().getPageTitle(i));
            title.setPadding(16, 0, 4, 0);
            tab.addView(title);
            MsgView msg = new MsgView(getContext());
            msg.setVisibility(View.GONE);
            tab.addView(msg);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean reselect = position == currentTab;
                    viewPager.setCurrentItem(position);
                    setCurrentTab(position);
                    if (listener != null) {
                        if (reselect) {
                            listener.onTabReselect(position);
                        } else {
                            listener.onTabSelect(position);
                        }
                    }
                }
            });
            tabs.addView(tab, tabSpaceEqual ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        currentTab = viewPager == null ? 0 : Math.min(viewPager.getCurrentItem(), Math.max(count - 1, 0));
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabs.getChildCount();
    }

    public TextView getTitleView(int tab) {
        return (TextView) ((LinearLayout) tabs.getChildAt(tab)).getChildAt(0);
    }

    public MsgView getMsgView(int tab) {
        return (MsgView) ((LinearLayout) tabs.getChildAt(tab)).getChildAt(1);
    }

    /** Shows a count on a tab's badge. */
    public void showMsg(int tab, int num) {
        MsgView msg = getMsgView(tab);
        // The count is shown as is, so 0 shows "0" and 150 shows "150", while FlycoTabLayout's
        // badge shows a small dot for 0 or less and "99+" above 99.
        msg.setText(String.valueOf(num));
        msg.setVisibility(View.VISIBLE);
    }

    public void hideMsg(int tab) {
        getMsgView(tab).setVisibility(View.GONE);
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.tabSpaceEqual = tabSpaceEqual;
        notifyDataSetChanged();
    }

    public void setTextSelectColor(int color) {
        textSelectColor = color;
        updateTabs();
    }

    public void setTextUnselectColor(int color) {
        textUnselectColor = color;
        updateTabs();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            boolean selected = i == currentTab;
            View tab = tabs.getChildAt(i);
            tab.setSelected(selected);
            getTitleView(i).setTextColor(selected ? textSelectColor : textUnselectColor);
            // As in CommonTabLayout, the indicator is a tint over the whole tab with alpha 0x22
            // rather than the bar that FlycoTabLayout draws under the selected tab.
            tab.setBackgroundColor(selected ? (indicatorColor & 0x00FFFFFF) | 0x22000000 : Color.TRANSPARENT);
        }
    }
}
