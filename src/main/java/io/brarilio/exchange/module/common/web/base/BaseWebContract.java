/*
 * Pairs a web-page view, which exposes its root layout and runs posted work, with a presenter that
 * handles share requests.
 */
package io.brarilio.exchange.module.common.web.base;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;

public interface BaseWebContract {
    interface View<T extends Presenter> extends BaseView<T> {
        android.view.View getLayoutBase();
        void post(Runnable action);
    }

    interface Presenter extends BasePresenter {
        void showShare(String shareInfo);
    }
}
