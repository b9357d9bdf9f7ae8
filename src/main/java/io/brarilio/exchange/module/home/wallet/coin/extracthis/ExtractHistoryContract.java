package io.brarilio.exchange.module.home.wallet.coin.extracthis;

import android.os.Bundle;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.home.wallet.coin.extracthis.viewmodel.ExtractHistory;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;

import java.util.List;

public interface ExtractHistoryContract {

    interface View extends BaseView<Presenter> {
        /**
         * 提现记录回调
         *
         * @param extractHistories 提现记录
         */
        void onUpdateExtractHistory(List<ExtractHistory.DataBean.RowsBean> extractHistories);

        void closeLoading();

        /**
         * 更新SpinnerData数据
         *
         * @param spinnerDatas datas
         */
        void onUpdateSpinnerData(List<Wallet.DataBean.WalletsBean> spinnerDatas);

        void setRefreshing(boolean refreshing);

        /**
         * false once the last requested page equals the total page count.
         */
        void setLoadMoreEnable(boolean enable);

        /**
         * true hides the list and shows the empty-state layout; false restores the list.
         */
        void setNoData(boolean noData);
    }

    interface Presenter extends BasePresenter {
        /**
         * 请求提现记录
         *
         * @param coinCode 筛选条件
         * @param pageNo   页码
         */
        void requestExtractHistory(String coinCode, int pageNo);

        void setArguments(Bundle data);

        /**
         * @return 默认选择的Spinner位置
         */
        int getDefaultIndex();

        /**
         * Last page number loaded. It is set when a request succeeds, not when it starts.
         */
        int getCurrentPage();

        void setCurrentPage(int currentPage);
    }
}
