/*
 * Pairs the push management view with its presenter: the view shows the refresh state and toggles
 * load-more, and the presenter starts from a saved-state bundle.
 */
package io.brarilio.exchange.module.home.trade.push.manage.base;

import android.os.Bundle;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;

public interface BasePushManageContract {
    interface View<T extends Presenter> extends BaseView<T> {

        void setRefreshing(boolean isRefreshing);

        void enableLoadMore(boolean is);

    }

    interface Presenter extends BasePresenter {
        void initData(Bundle savedInstanceState);
    }
}
