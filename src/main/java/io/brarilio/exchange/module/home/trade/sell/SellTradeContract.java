/*
 * The sell-trade MVP contract: the view gains a success callback, and the presenter gains a
 * request that takes an instrument code, an amount, a price, a password and a flag for whether the
 * password applies.
 */
package io.brarilio.exchange.module.home.trade.sell;

import io.brarilio.exchange.module.home.trade.base.BaseTradeContract;

public interface SellTradeContract {

    interface View<T extends Presenter> extends BaseTradeContract.View<T> {

        void onSellTradeSuccess();
    }

    interface Presenter extends BaseTradeContract.Presenter {

        void requestSellTrade(String securityStr, String amountStr, String priceStr, String password, boolean applySecurity);
    }
}
