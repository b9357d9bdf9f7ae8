/*
 * Pairs the suggestion history view and presenter: the presenter fetches one page of history, and
 * the view receives that page's rows.
 */
package io.brarilio.exchange.module.user.suggesthis;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.user.suggesthis.viewmodel.SuggestHistory;

import java.util.List;

public interface SuggestHistoryContract {

    interface View extends BaseView<Presenter> {

        /**
         * Receives the rows of one fetched page.
         */
        void onUpdateSuggestList(List<SuggestHistory.DataBean.RowsBean> data);
    }

    interface Presenter extends BasePresenter {

        /**
         * 获取建议问题列表
         */
        void requestSuggestHistory(int pageIndex,int pageSize);
    }
}
