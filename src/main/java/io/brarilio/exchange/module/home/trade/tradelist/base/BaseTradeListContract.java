/*
 * Pairs the view and presenter interfaces for paged trade lists. The presenter fetches one page
 * for an exchange code, and the view receives the rows, shows messages and opens or closes its
 * loading dialog.
 */
package io.brarilio.exchange.module.home.trade.tradelist.base;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.home.trade.tradelist.base.viewmodel.TradeList;

import java.util.List;

public class BaseTradeListContract {
    public interface View<T extends Presenter> extends BaseView<T> {
        void onUpdateTradeList(List<TradeList.DataBean> data);
        void showLoadingDialog();
        void closeLoadingDialog();
    }

    public interface Presenter extends BasePresenter {
        void requestTradeList(final String exchangeCode,
                              int currentPage,
                              int PAGE_SIZE);

        int getCurrentPage();
        boolean isLogin();

        void onDestroy();
    }
}
