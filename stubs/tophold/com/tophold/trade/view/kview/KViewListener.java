/* Stand-in for com.tophold.trade (a JitPack library no registry here serves): the k-line view's callbacks. */
package com.tophold.trade.view.kview;

public interface KViewListener {
    interface MasterTouchListener {
        /** The user scrolled to the oldest quote: the host may load older ones (loadKViewData) or say there are none. */
        void needLoadMore();

        void onLongTouch(Quotes current, Quotes previous);

        void onUnLongTouch();
    }
}
