/*
 * Defines how a trade screen's presenter and view talk. The presenter takes market data, user
 * input and lifecycle calls, and pushes prices, depth options, balances and password prompts back
 * through the view's onUpdate methods. BaseTradePresenter implements every Presenter method
 * declared here except calculateTradeCoinNum.
 */
package io.brarilio.exchange.module.home.trade.base;

import android.content.Context;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.home.trade.base.viewmodel.DeepSpinnerData;
import io.brarilio.exchange.module.home.trade.frame.viewmodel.TradeMarket;

import java.util.List;

public interface BaseTradeContract {
    interface Presenter extends BasePresenter {
        /**
         * isDefaultShow tells the view whether to select the default depth or keep the user's
         * choice. BaseTradePresenter sends nothing when no market is stored.
         */
        void updateDepth(boolean isDefaultShow);

        double getCnytRate();

        double getRightWalletTotal();

        double getLeftWalletTotal();

        void gotoLoginActivity(Context context);

        void requestMarketWithStall(int stallType);

        void requestMarketWithDeep(String depth);

        boolean checkExchangeType(String exchangeType);

        void onResume();

        void onPause();

        void onDestroy();

        void onReceiveTradeMarket(TradeMarket.DataBean data);

        /**
         * The third argument is passed unchanged to calculateTradeCoinNum, where it is named
         * precision.
         */
        void updateAndCalculateTrade(double price, double amount, int lastItemState);

        void requestNeedPassword();

        boolean checkInput(String price, String amount);

        void resetFirstState();

        /**
         * Returns the largest order amount found on either side, or 0 when both lists are empty or
         * null.
         */
        double getMaxAmount(List<TradeMarket.DataBean.SellsBean> sell, List<TradeMarket.DataBean.BuysBean> buy);

        void calculateTradeCoinNum(double price, double amount, int precision);
    }

    interface View<T extends Presenter> extends BaseView<T> {

        void setTradeMarket(TradeMarket.DataBean mTradeMarket);

        void enableTradeButton(boolean enable);

        /**
         * BaseTradePresenter calls this from requestNeedPassword with true when the trade password
         * must be entered before trading.
         */
        void onNeedTradePassword(boolean b);

        void onShowPasswordWindow();

        void changeTradeBtnState();

        void restoreTradeBtnState();

        void showLoadingWindow();

        /**
         * Returns the raw input text, which BaseTradePresenter parses and treats as 0 when it is
         * not a number.
         */
        String getTradeAmount();

        String getTradePrice();

        /**
         * onWalletUpdate passes this value as the last argument of updateAndCalculateTrade.
         */
        int getLastItemState();

        void onUpdateUserAssets(String currentBalance, String canTrade, String orderLock, String btcEva
                , String usdkBalance, String usdkCanTrade, String usdkOrderLock, String allAssets);

        void onUpdateTradeMarketMoney(double cnytRate, double usdtRate);

        void onUpdatePriceAmount(String formatPrice, String formatAmount, String formatTotal);

        void onUpdateTradeMarket(List<TradeMarket.DataBean.SellsBean> sells, List<TradeMarket.DataBean.BuysBean> buys,
                                 String pricePlace);

        void onUpdateTradeFee(String tradeFee, String coinName);

        void onUpdateDepth(List<DeepSpinnerData> datas, boolean isDefaultShow);

        void onLoginEvent(boolean loginEvent);

        void onUpdateCurrentPrice(double currentPrice, String currentPriceText,
                                  boolean ups, String coinUnit, String pricePrecision);

        void onUpdateAmount(String amount);

        void onUpdateTotal(double total);

        void postDelay(Runnable runnable, int time);

        void onUseDefaultStallDepth();

        void onUpdateLoginState(boolean loginFlag);

        /**
         * Reloads the user's balances (request Wallet) into UserAssets.
         */
        void getTotal();
    }

}
