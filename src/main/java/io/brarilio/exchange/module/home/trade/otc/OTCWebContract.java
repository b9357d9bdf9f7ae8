/*
 * An empty MVP contract for the OTC web screen: neither side adds any calls beyond its base
 * interface.
 */
package io.brarilio.exchange.module.home.trade.otc;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;

public interface OTCWebContract {
    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {

    }
}
