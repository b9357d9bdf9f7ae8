/*
 * Pairs the charge history view with its presenter: the presenter loads pages of records per coin
 * and drives the list, empty state, coin selector and refresh or load-more state through the view.
 */
package io.brarilio.exchange.module.home.wallet.coin.chargehis;

import android.os.Bundle;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.home.wallet.coin.chargehis.viewmodel.ChargeHistory;
import io.brarilio.exchange.module.home.wallet.wallet.viewmodel.Wallet;

import java.util.List;

public interface ChargeHistoryContract {
    interface View extends BaseView<Presenter> {

        void onUpdateChargeHistory(List<ChargeHistory.DataBean.RowsBean> rows);

        void onUpdateSpinnerData(List<Wallet.DataBean.WalletsBean> spinnerDatas);

        void closeLoading();

        void setRefreshing(boolean refreshing);

        void setLoadMoreEnable(boolean enable);

        /**
         * True swaps the list for the no-data layout; false shows the list again.
         */
        void setNoData(boolean b);
    }

    interface Presenter extends BasePresenter {
        void requestChargeHistory(String coinCode, int page);

        void setArguments(Bundle arguments);

        int getDefaultIndex();

        int getCurrentPage();
    }
}
