/*
 * Defines the paged exchange between the locked history presenter and its view. The presenter
 * requests pages and tracks the current one. The view appends rows and toggles the refresh
 * spinner, load-more and the empty state.
 */
package io.brarilio.exchange.module.home.wallet.locked.hisotry;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.home.wallet.locked.hisotry.viewmodel.LockedHistory;

import java.util.List;

public interface LockedHistoryContract {

    interface Presenter extends BasePresenter{
        void requestLockedHistory(int pageNum);
        int getCurrentPage();
    }

    interface View extends BaseView<Presenter> {
        void onUpdateLockedHistory(List<LockedHistory.DataBean.RowsBean> rows);

        void setRefreshing(boolean flag);

        void setLoadMoreEnable(boolean enable);

        void showNoData(boolean bool);
    }

}
