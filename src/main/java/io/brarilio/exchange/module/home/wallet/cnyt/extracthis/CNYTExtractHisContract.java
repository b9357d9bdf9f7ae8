/*
 * Contract between the extract-history list screen and its presenter. The presenter loads pages by
 * number and cancels orders. The view receives rows to add and toggles the refresh, load-more,
 * loading and empty-state displays. It is also told when a cancel succeeds so it can reload.
 */
package io.brarilio.exchange.module.home.wallet.cnyt.extracthis;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.home.wallet.cnyt.extracthis.viewmodel.CNYTExtractHis;

import java.util.List;

public interface CNYTExtractHisContract {
    interface Presenter extends BasePresenter {
        void requestExtractHistory(int pageNo);
        void requestCancelExtract(String orderId);
        int getCurrentPage();
        void setCurrentPage(int currentPage);
    }

    interface View extends BaseView<Presenter> {
        void onUpdateExtractHis(List<CNYTExtractHis.DataBean.RowsBean> list);
        void setRefreshing(boolean isRefreshing);
        void setLoadMoreEnable(boolean isLoadMoreEnable);
        void showLoading();
        void onCancelExtractSuccess();
        void setShowNoData(boolean showNoData);
    }
}
