/*
 * Pairs view and presenter for the user's buy push list. The presenter loads pages and cancels
 * entries; the view shows the rows, the refresh and load-more state, and cancel success.
 */
package io.brarilio.exchange.module.home.trade.push.pushpurchase;

import android.os.Bundle;

import io.brarilio.exchange.base.mvp.BasePresenter;
import io.brarilio.exchange.base.mvp.BaseView;
import io.brarilio.exchange.module.home.trade.push.pushpurchase.viewmodel.PushPurchase;

import java.util.List;

public interface PushPurchaseContract {

    interface Presenter extends BasePresenter{

        /**
         * page counts from 1; start asks for page 1.
         */
        void requestPushPurchase(int page);

        void requestCancelPushPurchase(String code);

        /**
         * The last page that loaded successfully.
         */
        int getCurrentPage();

        void initData(Bundle bundle);
    }

    interface View extends BaseView<Presenter>{

        void onUpdatePushPurchase(List<PushPurchase.DataBean.RowsBean> data);

        void showLoading();

        void enableLoadMore(boolean enable);

        void setRefreshing(boolean refreshing);

        void onCancelSuccess();
    }

}
