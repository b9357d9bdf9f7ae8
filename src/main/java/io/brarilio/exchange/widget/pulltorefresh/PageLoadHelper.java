package io.brarilio.exchange.widget.pulltorefresh;

import android.content.Context;

/**
 * Page loading of a pull-to-refresh list with its loading view: firstLoad asks for the first page again, as a pull on
 * the list does (the list's listener loads it).
 */
public class PageLoadHelper {
    private PullToRefreshListView mListView;

    public PageLoadHelper(Context context, PullToRefreshListView listView, LoadingView loadView) {
        setView(listView, loadView);
    }

    /** The list (and its loading view) the pages go to. */
    public void setView(PullToRefreshListView listView, LoadingView loadView) {
        mListView = listView;
    }

    public void firstLoad() {
        if (mListView != null) {
            mListView.startRefresh();
        }
    }
}
