/*
 * Pairs the 91pool web view and presenter types on the shared MVP base interfaces, adding no
 * methods.
 */
package io.brarilio.exchange.module.user.pool91;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;

public interface Pool91WebContract {

    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {

    }
}
