/*
 * MVP contract for the trade-history list. The view shows rows and refresh, load-more and empty
 * states, and the presenter keeps the page, exchange code and trade type used for each request.
 */
package io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.home.trade.tradelist.tradehisdetails.viewmodel.TradeHistory;

import java.util.List;

public interface TradeHistoryDetailsContract {

    interface View extends BaseView<Presenter> {
        /**
         * Rows may belong to the first page, which replaces the list, or to a later page, which is
         * appended.
         */
        void onUpdateTradeHis(List<TradeHistory.DataBean.RowsBean> rows);

        void setRefreshing(boolean refreshing);

        void setLoadMoreEnable(boolean enabled);

        void setShowNoData(boolean showNoData);
    }

    interface Presenter extends BasePresenter {
        void setCurrentPage(int currentPage);

        int getCurrentPage();

        /**
         * The status argument carries the trade type.
         */
        void requestTradeHis(String exchangeCode, int status, int pageNo);

        void setExchangeCode(String exchangeCode);

        String getExchangeCode();

        void setTradeType(int tradeType);
    }

}
