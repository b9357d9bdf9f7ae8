/*
 * Declares the buy-trade contract between view and presenter: the presenter sends a buy order, and
 * the view closes loading and handles a completed buy.
 */
package io.brarilio.exchange.module.home.trade.buy;

import io.brarilio.exchange.module.home.trade.base.BaseTradeContract;

public interface BuyTradeContract {

    interface View<T extends Presenter> extends BaseTradeContract.View<T> {

        /**
         * 关闭 loading。
         */
        void closeLoading();

        /**
         * 交易成功。
         */
        void onBuyTradeSuccess();
    }

    interface Presenter extends BaseTradeContract.Presenter {

        /**
         * Quantity comes before price, the reverse of the form's field order.
         */
        void requestBuyTrade(String market,String quantity, String price, String password, boolean havePassword);
    }
}
